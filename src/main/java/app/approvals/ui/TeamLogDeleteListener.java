/*
 * Dialog button handler that, on click, passes the stored team log to
 * DashboardFragment.fetchTeamLogDetails and then dismisses the dialog.
 */
package app.approvals.ui;

import android.content.DialogInterface;

import com.belvinia.belvinia.data.api.TeamLogModel;

public class TeamLogDeleteListener implements DialogInterface.OnClickListener {
	
	public final TeamLogModel teamLog;
	public final DashboardFragment fragment;
	
	public TeamLogDeleteListener(final DashboardFragment fragment, final TeamLogModel teamLog) {
		this.fragment = fragment;
		this.teamLog = teamLog;
	}
	
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		DashboardFragment.fetchTeamLogDetails(fragment, teamLog);
		dialog.dismiss();
	}
}
