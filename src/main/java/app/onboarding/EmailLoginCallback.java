/*
 * Handles the server's reply to an email login. It logs a "login" analytics event either way. On
 * success it passes the returned token to the activity. On failure it dismisses the progress
 * dialog and shows the error text as a toast.
 */
package app.onboarding;

import android.os.Bundle;
import android.widget.Toast;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;
import app.util.AppUtils;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import com.google.gson.JsonObject;

public class EmailLoginCallback extends RequestCallback {
    public final LoginActivity loginActivity;

    public EmailLoginCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onResult(Object resultObj, String error) {
        // The cast runs before the error check. A null result casts without error, so the failure
        // path is safe even when resultObj is null.
        JsonObject response = (JsonObject) resultObj;
        if (error == null) {
            Bundle b = AppHelpers.createBundle("method", "emailLogin", "success", true);
            loginActivity.firebaseAnalytics.logEvent("login", b);

            // On success the response must hold a "token" string. If the key is missing, get
            // returns null and getAsString throws.
            String token = response.get("token").getAsString();
            loginActivity.onLoginSuccess(token);
        } else {
            Bundle b = AppHelpers.createBundle("method", "emailLogin", "success", false);
            loginActivity.firebaseAnalytics.logEvent("login", b);
            AppUtils.dismissDialog(loginActivity.progressDialog);

            Toast.makeText(loginActivity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
