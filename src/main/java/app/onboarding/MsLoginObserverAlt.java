package app.onboarding;

import android.os.Bundle;
import android.widget.Toast;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;
import app.util.AppUtils;

import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

import com.google.gson.JsonObject;

/**
 * Same behaviour as MsLoginObserver.
 */
public class MsLoginObserverAlt extends RequestCallback {

    public final SignUpActivity activity;

    public MsLoginObserverAlt(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object response_, String error) {
        JsonObject response = (JsonObject) response_;
        // A null error means success. No login flag is saved on this path.
        if (error == null) {
            Bundle login = AppHelpers.createBundle("method", "msLogin", "success", true);
            activity.analytics.logEvent("login", login);
            String token = response.get("token").getAsString();
            activity.onAuthSuccess(token);
        } else {
            Bundle login = AppHelpers.createBundle("method", "msLogin", "success", false);
            activity.analytics.logEvent("login", login);
            // The progress dialog is closed only on failure. On success onAuthSuccess continues.
            AppUtils.dismissDialog(activity.progressDialog);
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
