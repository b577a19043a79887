/*
 * Dialog button handler whose click performs no work; the fragment passed to the constructor is
 * not stored.
 */
package app.approvals.ui;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
	public CancelClickListener(final DashboardFragment fragment) {
	}
	
	@Override
	public void onClick(final DialogInterface dialogInterface, final int i) {
	
	}
}
