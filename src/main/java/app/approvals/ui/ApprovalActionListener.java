/*
 * Dialog button handler that, on click, asks DashboardFragment to update the expense at the stored
 * list position with status code 0 and no text.
 */
package app.approvals.ui;

import android.content.DialogInterface;

public class ApprovalActionListener implements DialogInterface.OnClickListener {
	
	public final int position;
	public final DashboardFragment fragment;
	
	public ApprovalActionListener(final DashboardFragment fragment, final int position) {
		this.fragment = fragment;
		this.position = position;
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		DashboardFragment.updateExpenseStatus(fragment, 0, position, null);
	}
}
