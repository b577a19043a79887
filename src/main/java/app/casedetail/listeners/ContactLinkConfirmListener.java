/*
 * Confirm-button listener that asks LinkCaseContactsActivity to unlink the given contact at its
 * list position, then dismisses the dialog.
 */
package app.casedetail.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.ui.workspace.casedetail.LinkCaseContactsActivity;

public class ContactLinkConfirmListener implements DialogInterface.OnClickListener {

    public final LinkCaseContactsActivity activity;
    public final ContactLight light;
    public final int position;

    public ContactLinkConfirmListener(LinkCaseContactsActivity activity, ContactLight light, int position) {
        this.activity = activity;
        this.light = light;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // light and position are fixed when the dialog is built, so the list must not shift
        // between showing the dialog and this click.
        LinkCaseContactsActivity.unlinkContact(activity, light, position);
        dialog.dismiss();
    }
}
