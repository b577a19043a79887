/*
 * Handles the server's reply to a Google sign-in request, where a null error means success. On
 * success it logs a login analytics event marked successful, reads the returned token, saves a
 * flag recording that Google login was used, and lets the activity finish authentication with the
 * token. On failure it logs a failed login event, closes the progress dialog and shows the error
 * text as a short toast.
 */
package app.onboarding;

import android.os.Bundle;
import android.widget.Toast;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;
import app.util.AppUtils;

import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

import com.google.gson.JsonObject;

public class GoogleLoginObserver extends RequestCallback {

    public final SignUpActivity activity;

    public GoogleLoginObserver(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object response_, String error) {
        JsonObject response = (JsonObject) response_;
        if (error == null) {
            Bundle login = AppHelpers.createBundle("method", "googleLogin", "success", true);
            activity.analytics.logEvent("login", login);
            String token = response.get("token").getAsString();
            AppUtils.saveBoolean(activity, "isLoginUsingGoogle", true);
            activity.onAuthSuccess(token);
        } else {
            Bundle login = AppHelpers.createBundle("method", "googleLogin", "success", false);
            activity.analytics.logEvent("login", login);
            AppUtils.dismissDialog(activity.progressDialog);
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
