/*
 * Handles confirmation of the contact-linking dialog. It shows progress first on every path. When
 * editing is allowed and custom alerts are enabled, it builds alert settings from five checkboxes,
 * sends them for the contact, and finishes through LinkContactCallback. Otherwise it links the
 * contact directly.
 */
package app.casedetail.listeners;

import android.content.DialogInterface;
import android.widget.CheckBox;

import com.belvinia.belvinia.data.api.AlertForPOST;
import com.belvinia.belvinia.data.api.Contact;
import com.belvinia.belvinia.data.db.ClientAlertFor;
import com.belvinia.belvinia.data.db.ClientAlertMode;
import com.belvinia.belvinia.ui.workspace.casedetail.LinkCaseContactsActivity;

import app.network.ApiClient;

public class ContactAlertDialogListener implements DialogInterface.OnClickListener {
    public final CheckBox sendSmsBox;
    public final CheckBox sendEmailBox;
    public final LinkCaseContactsActivity activity;
    public final Contact contact;
    public final CheckBox sendPostBox;
    public final CheckBox sendCallBox;
    public final CheckBox sendLetterBox;

    public ContactAlertDialogListener(LinkCaseContactsActivity activity, Contact contact, CheckBox sendSmsBox, CheckBox sendEmailBox, CheckBox sendLetterBox, CheckBox sendCallBox, CheckBox sendPostBox) {
        this.activity = activity;
        this.contact = contact;
        this.sendSmsBox = sendSmsBox;
        this.sendEmailBox = sendEmailBox;
        this.sendLetterBox = sendLetterBox;
        this.sendCallBox = sendCallBox;
        this.sendPostBox = sendPostBox;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        LinkCaseContactsActivity.showProgress(activity);
        // When editing is not allowed, the checkbox states are never read.
        if (!activity.canEdit) {
            LinkCaseContactsActivity.linkContact(activity, contact);
        } else if (activity.customAlertsEnabled) {
            Contact c = contact;
            boolean smsFlag = sendSmsBox.isChecked();
            boolean emailFlag = sendEmailBox.isChecked();
            boolean letterFlag = sendLetterBox.isChecked();
            boolean callFlag = sendCallBox.isChecked();
            boolean postFlag = sendPostBox.isChecked();
            // The SMS and email boxes set the immediate mode. The call and post boxes fill the
            // other mode's two flags in that order.
            ClientAlertMode modeImmediate = new ClientAlertMode(smsFlag, emailFlag);
            ClientAlertMode modeCostPayment = new ClientAlertMode(callFlag, postFlag);

            // The letter box does not map to a flag of its own. It decides whether the day-before
            // mode copies the SMS and email flags. With sms=true, email=false and letter=true the
            // mode becomes (true,false). With letter unchecked it is always (false,false).
            ClientAlertMode modeDaybefore = letterFlag ? new ClientAlertMode(smsFlag, emailFlag) : new ClientAlertMode(false, false);

            ClientAlertFor alertFor = new ClientAlertFor(modeImmediate, modeDaybefore, modeCostPayment);

            ApiClient client = ApiClient.getInstance(activity);
            // The update is keyed by the contact's id, and LinkContactCallback receives the same
            // contact so it can continue after the reply.
            client.clientV2.updateContactAlerts(c.getId(), new AlertForPOST(alertFor))
                    .enqueue(new LinkContactCallback(activity, c));

        } else {
            LinkCaseContactsActivity.linkContact(activity, contact);
        }
    }
}
