/*
 * Dialog button handler that dismisses its dialog when clicked; the constructor's fragment
 * argument is not stored.
 */
package app.approvals.ui;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {
	
	public DismissDialogListener(final DashboardFragment fragment) {
	}
	
	@Override
	public void onClick(final DialogInterface dialogInterface, final int i) {
		dialogInterface.dismiss();
	}
}
