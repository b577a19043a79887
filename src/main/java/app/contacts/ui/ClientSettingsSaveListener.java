/*
 * Saves the alert choices from the client settings screen when save is clicked, showing progress
 * first. Both paths build three alert modes from the SMS and email checkboxes and wrap them in a
 * ClientAlertFor. With a client id, the result goes to the per-client alerts endpoint, handled by
 * SettingsSaveCallback. Otherwise it is wrapped with the radio group's choice into global settings
 * and sent to the settings endpoint, handled by SaveClientSettingsCallback.
 */
package app.contacts.ui;

import android.view.View;

import app.network.ApiClient;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AlertForPOST;
import com.belvinia.belvinia.data.db.ClientAlertFor;
import com.belvinia.belvinia.data.db.ClientAlertMode;
import com.belvinia.belvinia.data.db.ClientAlertSettingsGlobal;
import com.belvinia.belvinia.ui.contacts.ClientSettingsActivity;

public class ClientSettingsSaveListener implements View.OnClickListener {
    public final ClientSettingsActivity activity;

    public ClientSettingsSaveListener(ClientSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.hasClientId) {
            this.activity.showProgressDialog();
            // The listing and order modes each copy their own pair of SMS and email boxes.
            ClientAlertMode listingMode = new ClientAlertMode(this.activity.smsListingsCheckBox.isChecked(), this.activity.emailListingsCheckBox.isChecked());
            ClientAlertMode orderMode = new ClientAlertMode(this.activity.smsOrdersCheckBox.isChecked(), this.activity.emailOrdersCheckBox.isChecked());
            // The third mode copies the listing boxes only while the tentative box is checked.
            // With the tentative box off, both channels are false, for example listing SMS on
            // gives SMS on here only if tentative is on.
            ClientAlertMode finalMode = this.activity.tentativeAlertCheckBox.isChecked() ?
                    new ClientAlertMode(this.activity.smsListingsCheckBox.isChecked(), this.activity.emailListingsCheckBox.isChecked()) :
                    new ClientAlertMode(false, false);
            ClientAlertFor alertFor = new ClientAlertFor(listingMode, finalMode, orderMode);
            ApiClient.getInstance(this.activity).api
                    .updateClientAlerts(this.activity.clientId, new AlertForPOST(alertFor))
                    .enqueue(new SettingsSaveCallback(this.activity));
        } else {
            // Global settings path, with no client id.
            this.activity.showProgressDialog();

            ClientAlertMode listingMode = new ClientAlertMode(this.activity.smsListingsCheckBox.isChecked(), this.activity.emailListingsCheckBox.isChecked());
            ClientAlertMode orderMode = new ClientAlertMode(this.activity.smsOrdersCheckBox.isChecked(), this.activity.emailOrdersCheckBox.isChecked());
            ClientAlertMode finalMode = this.activity.tentativeAlertCheckBox.isChecked() ?
                    new ClientAlertMode(this.activity.smsListingsCheckBox.isChecked(), this.activity.emailListingsCheckBox.isChecked()) :
                    new ClientAlertMode(false, false);

            ClientAlertFor alertFor = new ClientAlertFor(listingMode, finalMode, orderMode);
            // The first flag is true for either global option; the last flag is true only for
            // alerts_inactive. This mirrors how ClientSettingsRefreshListener maps the flags back
            // to the radio group.
            ClientAlertSettingsGlobal clientSettings = new ClientAlertSettingsGlobal(this.activity.alertSettingsGroup.getCheckedRadioButtonId() == R.id.global_alerts ||
                    this.activity.alertSettingsGroup.getCheckedRadioButtonId() == R.id.alerts_inactive,
                    alertFor, this.activity.alertSettingsGroup.getCheckedRadioButtonId() == R.id.alerts_inactive);
            // The existing edit value is carried over from the stored user settings, since the
            // screen does not set it.
            clientSettings.setEdit(this.activity.user.getClient_settings().getEdit());

            ApiClient.getInstance(activity).rawClient
                    .updateClientSettings(clientSettings)
                    .enqueue(new SaveClientSettingsCallback(this.activity, clientSettings));
        }
    }
}
