/*
 * Turns the pending timesheet stats response into rows in fragment.teamLogs. For each period in
 * the body and each per-user stat inside it, one TeamLogModel is added with the weekday range, the
 * member name from fragment.memberNames, the formatted time, the user and ISO start and end dates.
 * The fragment then populates its "pending_timesheet" section; on error it shows the message
 * instead and leaves the list untouched.
 */
package app.approvals.ui;

import app.common.ApiCallback;
import app.common.DateFormatUtils;

import com.belvinia.belvinia.data.api.TeamLogModel;
import com.belvinia.belvinia.data.api.TimeLogStat;
import com.belvinia.belvinia.data.api.TimeLogStatsResponse;

import java.util.List;

import retrofit2.Response;

public class PendingTimesheetCallback implements ApiCallback.ResultCallback<List<TimeLogStatsResponse>> {
	
	public final DashboardFragment fragment;
	
	public PendingTimesheetCallback(final DashboardFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onResult(final String err, final Response<List<TimeLogStatsResponse>> response) {
		if (err == null) {
			
			// Cleared before the body is checked, so a null or empty body still populates the
			// section with an empty list.
			fragment.teamLogs.clear();
			final List<TimeLogStatsResponse> responseList = response.body();
			
			if (responseList != null && responseList.size() != 0) {
				
				for (TimeLogStatsResponse timeLogStatsResponse : responseList) {
					
					final String startDate = DateFormatUtils.formatIsoDate(
						DateFormatUtils.parseDateTimeDefault(timeLogStatsResponse.getLogStart()));
					final String endDate = DateFormatUtils.formatIsoDate(
						DateFormatUtils.parseDateTimeDefault(timeLogStatsResponse.getLogEnd()));
					
					for (TimeLogStat stat : timeLogStatsResponse.getStats()) {
						
						// The time text below drops leftover seconds: 9000 logged seconds gives "2
						// hours 30 mins".
						final String memberName = fragment.memberNames.get(stat.getUser());
						//Converting logged seconds to hours and minutes
						final String timeLogged = ((int) stat.getTimeLogged() / 3600) + " hours "
							+ ((int) ((stat.getTimeLogged() % 3600) / 60)) + " mins";
						final String duration = DateFormatUtils.formatWeekdayDate(timeLogStatsResponse.getLogStart()) + " - "
							+ DateFormatUtils.formatWeekdayDate(timeLogStatsResponse.getLogEnd());
						
						fragment.teamLogs.add(new TeamLogModel(duration, memberName, timeLogged,
							stat.getUser(), startDate, endDate));
					}
				}
			}
			
			DashboardFragment.populateSection(fragment, "pending_timesheet");
		} else {
			DashboardFragment.displayError(fragment, err);
		}
	}
}
