package app.approvals.ui;

import app.common.ApiCallback;
import g.k.d.m_2;

import com.belvinia.belvinia.data.api.TeamLogModel;

import q.c0;

public class TimesheetRejectCallback implements ApiCallback.ResultCallback<m_2> {
	
	public final TeamLogModel teamLog;
	public final DashboardFragment fragment;
	
	public TimesheetRejectCallback(final DashboardFragment fragment, final TeamLogModel teamLog) {
		this.fragment = fragment;
		this.teamLog = teamLog;
	}
	
	@Override
	public void onResult(final String err, final c0<m_2> response) {
		
		// The refresh indicator is stopped on both outcomes.
		DashboardFragment.stopRefreshing(fragment);
		
		if (err == null) {
			fragment.showToast("Timesheet rejected successfully");
			// The row is found with indexOf (equals) rather than a saved position, so rows removed
			// in the meantime do not shift it.
			final int index = fragment.teamLogs.indexOf(teamLog);
			fragment.teamLogs.remove(index);
			fragment.timesheetAdapter.notifyItemRemoved(index);
		} else {
			fragment.showToast(err);
		}
	}
}
