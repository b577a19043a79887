package app.casedetail.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

/**
 * Dismisses the dialog. The activity argument is not kept.
 */
public class DismissDialogListener2 implements DialogInterface.OnClickListener {

    public DismissDialogListener2(CaseDetailActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
