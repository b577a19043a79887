/*
 * Handles the result of a contact request on the client settings screen and fills the alert
 * checkboxes from that contact. A null message means success: the contact is stored on the
 * activity and the progress dialog closes. Then either the user's global setting locks the whole
 * form, or the contact's alert modes tick the matching boxes. A non-null message is shown as a
 * toast after the dialog closes.
 */
package app.contacts.ui;

import android.view.View;
import android.widget.Toast;

import app.notification.text.RequestCallback;
import app.util.AppUtils;
import com.belvinia.belvinia.data.api.Contact;
import com.belvinia.belvinia.data.db.ClientAlertMode;
import com.belvinia.belvinia.ui.contacts.ClientSettingsActivity;

public class ClientSettingsErrorCallback
extends RequestCallback {
    public final ClientSettingsActivity activity;

    public ClientSettingsErrorCallback(ClientSettingsActivity clientSettingsActivity) {
        this.activity = clientSettingsActivity;
    }

    @Override
    public void onResult(Object object, String message) {
        Contact contact = (Contact)object;
        // Success is signalled by a null message, and the object is only read on that branch.
        if (message == null) {
            this.activity.contact = contact;
            AppUtils.dismissDialog(this.activity.progressDialog);
            // When the user's client settings are global, per-contact choices are not editable, so
            // the five checkboxes and the save button are disabled and their checked states are
            // left as they were.
            if (this.activity.user.getClient_settings().getGlobal()) {
                this.activity.globalEnabledText.setVisibility(View.VISIBLE);
                this.activity.smsListingsCheckBox.setEnabled(false);
                this.activity.emailListingsCheckBox.setEnabled(false);
                this.activity.tentativeAlertCheckBox.setEnabled(false);
                this.activity.smsOrdersCheckBox.setEnabled(false);
                this.activity.emailOrdersCheckBox.setEnabled(false);
                this.activity.saveButton.setEnabled(false);
            } else if (this.activity.contact.getAlert_for() != null) {
                ClientAlertMode finalListing = this.activity.contact.getAlert_for().getFinal_listing();
                ClientAlertMode order = this.activity.contact.getAlert_for().getOrder();
                ClientAlertMode clientAlertMode = this.activity.contact.getAlert_for().getTentative_listing();
                // This box is only ever set to true here, never cleared, so a box that is already
                // checked stays checked. It is ticked if either channel of the tentative mode is
                // on.
                if (clientAlertMode != null && (clientAlertMode.isEmail() || clientAlertMode.isSms())) {
                    this.activity.tentativeAlertCheckBox.setChecked(true);
                }
                ClientSettingsActivity clientSettingsActivity = this.activity;
                // A missing mode counts as off: with finalListing null, both listing boxes are
                // unchecked.
                boolean smsListings = finalListing != null && finalListing.isSms();
                clientSettingsActivity.smsListingsCheckBox.setChecked(smsListings);
                clientSettingsActivity = this.activity;
                boolean emailListings = finalListing != null && finalListing.isEmail();
                clientSettingsActivity.emailListingsCheckBox.setChecked(emailListings);
                clientSettingsActivity = this.activity;
                boolean orderAlert = order != null && order.isSms();
                clientSettingsActivity.smsOrdersCheckBox.setChecked(orderAlert);
                clientSettingsActivity = this.activity;
                orderAlert = order != null && order.isEmail();
                clientSettingsActivity.emailOrdersCheckBox.setChecked(orderAlert);
            }
        } else {
            AppUtils.dismissDialog(this.activity.progressDialog);
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
