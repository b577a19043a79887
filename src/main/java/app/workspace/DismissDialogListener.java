/*
 * Dialog button handler that only dismisses the dialog; the fragment argument is accepted but
 * never stored.
 */
package app.workspace;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(WorkspaceFragment fragment) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
