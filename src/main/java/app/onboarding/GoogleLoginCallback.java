/*
 * Handles the server's reply to a Google login. It logs a "login" analytics event tagged
 * googleLogin. On success it records that Google was used and hands the token to the activity. On
 * failure it dismisses the progress dialog and toasts the error.
 */
package app.onboarding;

import android.os.Bundle;
import android.widget.Toast;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;
import app.util.AppUtils;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import com.google.gson.JsonObject;

public class GoogleLoginCallback extends RequestCallback {
    public final LoginActivity loginActivity;

    public GoogleLoginCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onResult(Object resultObj, String error) {
        JsonObject response = (JsonObject) resultObj;
        if (error == null) {
            Bundle b = AppHelpers.createBundle("method", "googleLogin", "success", true);
            loginActivity.firebaseAnalytics.logEvent("login", b);

            // This needs a non-null response that holds "token". Without one it throws before
            // anything is saved.
            String token = response.get("token").getAsString();
            // The flag is saved before onLoginSuccess runs, so it is already stored by the time
            // the activity moves on.
            AppUtils.saveBoolean(loginActivity, "isLoginUsingGoogle", true);
            loginActivity.onLoginSuccess(token);
        } else {
            Bundle b = AppHelpers.createBundle("method", "googleLogin", "success", false);
            loginActivity.firebaseAnalytics.logEvent("login", b);
            AppUtils.dismissDialog(loginActivity.progressDialog);

            Toast.makeText(loginActivity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
