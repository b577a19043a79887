/*
 * Closes the dialog that reported the click, whichever button index it passes in.
 */
package app.casedetail.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(CaseResourceActivity caseResourceActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
