/*
 * Handles the reply to a password re-login. On success it installs the new token and restarts
 * HomeActivity; on error it reopens the password dialog and shows the message.
 */
package app.home.actions;

import android.content.Intent;
import android.widget.Toast;

import com.belvinia.belvinia.ui.home.HomeActivity;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.util.AppUtils;

public class ReloginCallback extends RequestCallback {
    public final HomeActivity activity;

    public ReloginCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result, String error) {
        com.google.gson.JsonObject response = (com.google.gson.JsonObject) result;

        // The sync dialog is dismissed in both branches, before the outcome is checked.
        AppUtils.dismissDialog(activity.syncDialog);

        if (error == null) {
            String token = response.get("token").getAsString();
            // Drop the cached HTTP clients and API instance before storing the new token
            okhttp3.OkHttpClient httpClient = AppUtils.httpClient;
            if (httpClient != null) {
                httpClient.dispatcher().cancelAll();
            }
            okhttp3.OkHttpClient fileHttpClient = AppUtils.cachedClient;
            if (fileHttpClient != null) {
                fileHttpClient.dispatcher().cancelAll();
            }
            okhttp3.OkHttpClient authHttpClient = AppUtils.secureHttpClient;
            if (authHttpClient != null) {
                authHttpClient.dispatcher().cancelAll();
            }
            ApiClient.instance = null;
            AppUtils.putStoredString(activity, "pv_token", token);
            // The current activity is finished and a fresh HomeActivity is started, so the home
            // screen is rebuilt after the token change.
            activity.finish();
            Intent homeIntent = new Intent(activity, HomeActivity.class);
            activity.startActivity(homeIntent);
        } else {
            HomeActivity.showPasswordChangeDialog(activity);
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
