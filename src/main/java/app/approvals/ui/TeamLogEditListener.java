/*
 * Dialog button handler shared by two flows, chosen by whether a team log was given. With a log it
 * calls reloadTeamLogStats with that log and the input text. Without one it updates the expense at
 * the stored position with status code 1 and the input text. The input is read only at click time.
 */
package app.approvals.ui;

import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;
import com.belvinia.belvinia.data.api.TeamLogModel;

public class TeamLogEditListener implements DialogInterface.OnClickListener {
	
	public final int position;
	public final TeamLogModel teamLog;
	public final DashboardFragment fragment;
	public final TextInputEditText input;
	
	public TeamLogEditListener(final DashboardFragment fragment, final TeamLogModel teamLog, final TextInputEditText input, final int position) {
		this.fragment = fragment;
		this.teamLog = teamLog;
		this.input = input;
		this.position = position;
	}
	
	@Override
	public void onClick(final DialogInterface dialogInterface, final int i) {
		if (teamLog != null) {
			DashboardFragment.reloadTeamLogStats(fragment, teamLog, input.getText().toString());
		} else {
			DashboardFragment.updateExpenseStatus(fragment, 1, position, input.getText().toString());
		}
	}
}
