/*
 * Receives the result of a timesheet rejection: it always stops refreshing, then on success toasts
 * and removes the stored team log from fragment.teamLogs, notifying timesheetAdapter, and
 * otherwise toasts the error.
 */
package app.approvals.ui;

import app.common.ApiCallback;
import com.google.gson.JsonObject;

import com.belvinia.belvinia.data.api.TeamLogModel;

import retrofit2.Response;

public class TimesheetRejectCallback implements ApiCallback.ResultCallback<JsonObject> {
	
	public final TeamLogModel teamLog;
	public final DashboardFragment fragment;
	
	public TimesheetRejectCallback(final DashboardFragment fragment, final TeamLogModel teamLog) {
		this.fragment = fragment;
		this.teamLog = teamLog;
	}
	
	@Override
	public void onResult(final String err, final Response<JsonObject> response) {
		
		DashboardFragment.stopRefreshing(fragment);
		
		if (err == null) {
			fragment.showToast("Timesheet rejected successfully");
			// Finds the log by equality at result time, so a shifted list still removes the right
			// row; a log no longer present is skipped.
			final int index = fragment.teamLogs.indexOf(teamLog);
			if (index >= 0) {
				fragment.teamLogs.remove(index);
				fragment.timesheetAdapter.notifyItemRemoved(index);
			}
		} else {
			fragment.showToast(err);
		}
	}
}
