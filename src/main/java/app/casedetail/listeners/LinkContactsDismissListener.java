/*
 * Dialog button listener that dismisses its dialog; the LinkCaseContactsActivity passed to the
 * constructor is not kept.
 */
package app.casedetail.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.workspace.casedetail.LinkCaseContactsActivity;

public class LinkContactsDismissListener implements DialogInterface.OnClickListener {

    public LinkContactsDismissListener(LinkCaseContactsActivity activity) {}

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
