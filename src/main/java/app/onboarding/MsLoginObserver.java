/*
 * Consumes the server's reply to a Microsoft sign-in request and treats a null error string as
 * success. Success completes authentication with the returned token, and failure closes the
 * progress dialog and shows the error as a short toast. Both paths log a login analytics event
 * tagged msLogin with the outcome. Unlike the Google path, no login-method flag is saved.
 */
package app.onboarding;

import android.os.Bundle;
import android.widget.Toast;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;
import app.util.AppUtils;

import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

import com.google.gson.JsonObject;

/**
 * Handles a Microsoft login response: logs the login event, then signs in or shows the error.
 */
public class MsLoginObserver extends RequestCallback {

    public final SignUpActivity activity;

    public MsLoginObserver(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object response_, String error) {
        JsonObject response = (JsonObject) response_;
        if (error == null) {
            Bundle login = AppHelpers.createBundle("method", "msLogin", "success", true);
            activity.analytics.logEvent("login", login);
            String token = response.get("token").getAsString();
            activity.onAuthSuccess(token);
        } else {
            Bundle login = AppHelpers.createBundle("method", "msLogin", "success", false);
            activity.analytics.logEvent("login", login);
            AppUtils.dismissDialog(activity.progressDialog);
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
