/*
 * Handles the server's reply to a token login. It records a "login" analytics event whose method
 * value is msLogin. On success it hands the returned token to the activity. On error it dismisses
 * the progress dialog and shows the message as a toast.
 */
package app.onboarding;

import android.os.Bundle;
import android.widget.Toast;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;
import app.util.AppUtils;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import com.google.gson.JsonObject;

public class OktaTokenLoginCallback extends RequestCallback {
    public final LoginActivity loginActivity;

    public OktaTokenLoginCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onResult(Object resultObj, String error) {
        JsonObject response = (JsonObject) resultObj;
        if (error == null) {
            Bundle b = AppHelpers.createBundle("method", "msLogin", "success", true);
            loginActivity.firebaseAnalytics.logEvent("login", b);

            // The success path needs a non-null JSON response with a "token" string. If that is
            // absent, the call throws before onLoginSuccess runs.
            String token = response.get("token").getAsString();
            loginActivity.onLoginSuccess(token);
        } else {
            Bundle b = AppHelpers.createBundle("method", "msLogin", "success", false);
            loginActivity.firebaseAnalytics.logEvent("login", b);
            AppUtils.dismissDialog(loginActivity.progressDialog);

            Toast.makeText(loginActivity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
