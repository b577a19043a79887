/*
 * Dialog button handler that does nothing; the fragment argument is accepted but ignored.
 */
package app.workspace;

import android.content.DialogInterface;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

    public NoOpDialogListener(WorkspaceFragment fragment) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
