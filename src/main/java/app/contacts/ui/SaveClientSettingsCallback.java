/*
 * Retrofit callback for saving the user's client alert settings, dismissing the progress dialog in
 * every outcome. A network failure toasts a connection message and prints the stack trace. An
 * unsuccessful HTTP reply toasts a generic error. A successful reply puts the new settings on the
 * in-memory user and writes them to Realm in an async transaction.
 */
package app.contacts.ui;

import android.widget.Toast;

import app.util.AppUtils;
import com.belvinia.belvinia.data.db.ClientAlertSettingsGlobal;
import com.belvinia.belvinia.ui.contacts.ClientSettingsActivity;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class SaveClientSettingsCallback
implements Callback<JsonObject> {
    public final ClientSettingsActivity activity;
    public final ClientAlertSettingsGlobal clientSettings;

    public SaveClientSettingsCallback(ClientSettingsActivity clientSettingsActivity, ClientAlertSettingsGlobal clientAlertSettingsGlobal) {
        this.activity = clientSettingsActivity;
        this.clientSettings = clientAlertSettingsGlobal;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable throwable) {
        Toast.makeText(this.activity, "Unable to connect", Toast.LENGTH_SHORT).show();
        throwable.printStackTrace();
        AppUtils.dismissDialog(this.activity.progressDialog);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        AppUtils.dismissDialog(this.activity.progressDialog);
        if (response.isSuccessful()) {
            // Settings are applied only after the server accepted them, so a rejected save leaves
            // the local user unchanged.
            this.activity.user.setClient_settings(this.clientSettings);
            ClientSettingsActivity clientSettingsActivity = this.activity;
            clientSettingsActivity.realm.executeTransactionAsync(new ClientSettingsSaveAction(clientSettingsActivity), new ClientSettingsSavedListener(clientSettingsActivity));
        } else {
            Toast.makeText(this.activity, "An error occurred", Toast.LENGTH_SHORT).show();
        }
    }
}
