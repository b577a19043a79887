/*
 * Dialog button listener that does nothing on click and does not keep the activity it is given.
 */
package app.casedetail.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

public class CaseDetailNoOpListener implements DialogInterface.OnClickListener {

    public CaseDetailNoOpListener(CaseDetailActivity activity) {}

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
