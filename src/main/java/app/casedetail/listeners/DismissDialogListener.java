/*
 * Closes the dialog that reported the click, whatever button index it passes in.
 */
package app.casedetail.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.workspace.casedetail.LinkCaseContactsActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(LinkCaseContactsActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
