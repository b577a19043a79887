/*
 * Dismisses the dialog whose button was clicked and does nothing else; the activity passed to the
 * constructor is not kept.
 */
package app.casedetail.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

public class CaseDetailCancelListener implements DialogInterface.OnClickListener {

    public CaseDetailCancelListener(CaseDetailActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
