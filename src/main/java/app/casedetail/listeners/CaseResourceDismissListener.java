/*
 * Dialog button listener that dismisses its dialog; the CaseResourceActivity passed to the
 * constructor is not kept.
 */
package app.casedetail.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

public class CaseResourceDismissListener implements DialogInterface.OnClickListener {

    public CaseResourceDismissListener(CaseResourceActivity activity) {}

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
