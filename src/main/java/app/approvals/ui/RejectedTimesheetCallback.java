package app.approvals.ui;

import app.common.ApiCallback;

import com.belvinia.belvinia.data.api.TimeLogStatsResponse;

import java.util.List;

import retrofit2.Response;

public class RejectedTimesheetCallback implements ApiCallback.ResultCallback<List<TimeLogStatsResponse>> {
	
	public final DashboardFragment fragment;
	
	public RejectedTimesheetCallback(final DashboardFragment fragment) {
		this.fragment = fragment;
	}
	
	/**
	 * Method called with the result of the request
	 *
	 * @param err error message, or null on success
	 * @param response response holding the rejected timesheets
	 */
	@Override
	public void onResult(final String err, final Response<List<TimeLogStatsResponse>> response) {
		
		if (err == null) {
			// The rejected list is replaced wholesale by the response body before its section is
			// redrawn. On error the old list is kept.
			fragment.rejectedTimesheets = response.body();
			DashboardFragment.populateSection(fragment, "rejected_timesheet");
		} else {
			DashboardFragment.displayError(fragment, err);
		}
	}
}
