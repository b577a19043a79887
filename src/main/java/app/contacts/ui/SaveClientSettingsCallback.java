package app.contacts.ui;

import android.widget.Toast;

import app.util.AppUtils;
import com.belvinia.belvinia.data.db.ClientAlertSettingsGlobal;
import com.belvinia.belvinia.ui.contacts.ClientSettingsActivity;
import g.k.d.m_2;
import q.b_2;
import q.c0;
import q.d_2;

/**
 * Handles the save request. A failed connection and any response alike dismiss the progress
 * dialog.
 */
public class SaveClientSettingsCallback
implements d_2<m_2> {
    public final ClientSettingsActivity activity;
    public final ClientAlertSettingsGlobal clientSettings;

    public SaveClientSettingsCallback(ClientSettingsActivity clientSettingsActivity, ClientAlertSettingsGlobal clientAlertSettingsGlobal) {
        this.activity = clientSettingsActivity;
        this.clientSettings = clientAlertSettingsGlobal;
    }

    @Override
    public void a(b_2<m_2> call, Throwable throwable) {
        Toast.makeText(this.activity, "Unable to connect", 0).show();
        throwable.printStackTrace();
        AppUtils.dismissDialog(this.activity.progressDialog);
    }

    @Override
    public void b(b_2<m_2> call, c0<m_2> response) {
        AppUtils.dismissDialog(this.activity.progressDialog);
        if (response.a()) {
            // Only an accepted response replaces the user's settings in memory. Storing them is
            // left to ClientSettingsSaveTransaction, with ClientSettingsSaveErrorHandler for
            // failures; other responses leave the user unchanged.
            this.activity.user.setClient_settings(this.clientSettings);
            ClientSettingsActivity clientSettingsActivity = this.activity;
            clientSettingsActivity.realmHelper.executeTransaction(new ClientSettingsSaveTransaction(clientSettingsActivity), new ClientSettingsSaveErrorHandler(clientSettingsActivity));
        } else {
            Toast.makeText(this.activity, "An error occurred", 0).show();
        }
    }
}
