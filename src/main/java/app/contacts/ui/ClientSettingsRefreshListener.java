/*
 * Fills the client alert settings screen once a Realm transaction succeeds. Without a client id,
 * it reads the global alert settings from activity.user, which ClientSettingsUserCallback sets. It
 * picks one radio option and sets the listing, order and tentative checkboxes from the saved
 * modes, then asks the activity to update its controls. With a client id, it shows progress and
 * fetches that contact from the API instead. ClientSettingsDisposableConsumer and
 * ClientSettingsErrorCallback handle the subscription and the result of that fetch.
 */
package app.contacts.ui;

import android.view.View;

import app.network.ApiClient;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.ClientAlertFor;
import com.belvinia.belvinia.data.db.ClientAlertMode;
import com.belvinia.belvinia.data.db.ClientAlertSettingsGlobal;
import com.belvinia.belvinia.ui.contacts.ClientSettingsActivity;

public class ClientSettingsRefreshListener implements io.realm.Realm.Transaction.OnSuccess {
    public final ClientSettingsActivity activity;

    public ClientSettingsRefreshListener(ClientSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // Global settings path: activity.user must already be set here, or the read below fails.
        if (!this.activity.hasClientId) {
            this.activity.alertSettingsGroup.setVisibility(View.VISIBLE);
            ClientAlertSettingsGlobal settings = this.activity.user.getClient_settings();
            // The two flags choose the option: global and not inactive gives global_alerts, global
            // and inactive gives alerts_inactive. Anything non-global, for example global=false
            // with inactive=true, falls through to client_specific_alerts.
            if (settings.getGlobal() && !settings.getInactive()) {
                this.activity.alertSettingsGroup.check(R.id.global_alerts);
            } else if (settings.getGlobal() && settings.getInactive()) {
                this.activity.alertSettingsGroup.check(R.id.alerts_inactive);
            } else {
                this.activity.alertSettingsGroup.check(R.id.client_specific_alerts);
            }

            ClientAlertFor alertFor = settings.getAlert_for();
            if (alertFor != null) {
                ClientAlertMode listingsMode = alertFor.getFinal_listing();
                ClientAlertMode ordersMode = alertFor.getOrder();
                ClientAlertMode tentativeMode = alertFor.getTentative_listing();
                // Tentative alerts count as on if either channel is enabled. The box is only ever
                // checked here, never cleared, so an unchecked box keeps its current state.
                boolean tentativeAlertsActive = tentativeMode != null && (tentativeMode.isEmail() || tentativeMode.isSms());
                if (tentativeAlertsActive) {
                    this.activity.tentativeAlertCheckBox.setChecked(true);
                }
                // A missing mode counts as both channels off, so each box is cleared rather than
                // left unchanged.
                this.activity.smsListingsCheckBox.setChecked(listingsMode != null && listingsMode.isSms());
                this.activity.emailListingsCheckBox.setChecked(listingsMode != null && listingsMode.isEmail());
                this.activity.smsOrdersCheckBox.setChecked(ordersMode != null && ordersMode.isSms());
                this.activity.emailOrdersCheckBox.setChecked(ordersMode != null && ordersMode.isEmail());
            }

            // Runs after the radio group and checkboxes are set, so the enabled state follows the
            // loaded values.
            this.activity.updateAlertControlsState();
        } else {
            this.activity.showProgressDialog();
            ApiClient.getInstance(this.activity)
                    .fetchContact(this.activity.clientId)
                    .doOnSubscribe(new ClientSettingsDisposableConsumer(activity))
                    .subscribe(new ClientSettingsErrorCallback(activity));
        }
    }
}
