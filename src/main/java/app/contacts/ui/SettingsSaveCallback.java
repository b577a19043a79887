/*
 * Handles the result of saving client settings from ClientSettingsActivity. The activity's
 * progress dialog is dismissed on every outcome. A successful HTTP response shows "Settings saved"
 * and finishes the activity. An unsuccessful response shows an error toast and leaves the screen
 * open. A network failure shows "Unable to connect" and prints the stack trace.
 */
package app.contacts.ui;

import android.widget.Toast;

import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.ui.contacts.ClientSettingsActivity;

import app.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsSaveCallback implements Callback<ContactLight> {

    public final ClientSettingsActivity activity;

    public SettingsSaveCallback(ClientSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ContactLight> call, Response<ContactLight> response) {
        if (response.isSuccessful()) {
            Toast.makeText(activity, "Settings saved", Toast.LENGTH_SHORT).show();
            AppUtils.dismissDialog(activity.progressDialog);
            activity.finish();
        }else {
            Toast.makeText(activity, "An error occurred", Toast.LENGTH_SHORT).show();
            AppUtils.dismissDialog(activity.progressDialog);
        }
    }

    @Override
    public void onFailure(Call<ContactLight> call, Throwable t) {
        Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
        t.printStackTrace();
        AppUtils.dismissDialog(activity.progressDialog);
    }
}
