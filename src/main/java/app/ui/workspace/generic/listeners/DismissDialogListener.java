/*
 * Dialog button listener that only dismisses its dialog; the activity passed to the constructor is
 * not stored.
 */
package app.ui.workspace.generic.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.workspace.generic.GenericCaseActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(GenericCaseActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
