/*
 * Dialog button listener whose only action is to dismiss the dialog; the activity passed to the
 * constructor is not kept.
 */
package app.casedetail.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

public class CaseDetailDismissListener implements DialogInterface.OnClickListener {

    public CaseDetailDismissListener(CaseDetailActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
