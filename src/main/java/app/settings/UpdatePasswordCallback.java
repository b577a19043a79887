/*
 * Handles the password-change response. It dismisses the progress dialog, and on success it swaps
 * in the new access token, drops the old network state and returns to the home screen.
 */
package app.settings;

import android.content.Intent;
import android.widget.Toast;

import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.settings.UpdatePassword;

import app.notification.text.RequestCallback;
import app.network.ApiClient;
import app.util.AppUtils;
import com.google.gson.JsonObject;

public class UpdatePasswordCallback extends RequestCallback {

    public final UpdatePassword activity;

    public UpdatePasswordCallback(UpdatePassword act) {
        this.activity = act;
    }

    @Override
    public void onResult(Object responseObj, String errorMsg) {
        JsonObject apiResponse = (JsonObject) responseObj;
        // Dismissed before the error check, so the dialog closes on failure too.
        AppUtils.dismissDialog(activity.progressDialog);

        if (errorMsg != null) {
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
            return;
        }

        String newToken = apiResponse.get("newAccessToken").getAsString();

        // cancel pending calls on the shared HTTP clients and reset the API client, then store the new token
        if (AppUtils.cachedClient != null)
            AppUtils.cachedClient.dispatcher().cancelAll();
        if (AppUtils.secureHttpClient != null)
            AppUtils.secureHttpClient.dispatcher().cancelAll();
        if (AppUtils.trustedClient != null)
            AppUtils.trustedClient.dispatcher().cancelAll();
        // Setting ApiClient.instance to null means the previously shared client is no longer held
        // there.
        ApiClient.instance = null;

        // The token is stored under pv_token only after the pending calls are cancelled and the
        // client reference is cleared.
        AppUtils.putStoredString(activity, "pv_token", newToken);
        Toast.makeText(activity, "Password updated.", Toast.LENGTH_SHORT).show();

        // HomeActivity is opened on tab 0 and this activity is finished, so it leaves the back
        // stack.
        Intent homeIntent = new Intent(activity, HomeActivity.class);
        homeIntent.putExtra("tab", 0);
        activity.startActivity(homeIntent);
        activity.finish();
    }
}
