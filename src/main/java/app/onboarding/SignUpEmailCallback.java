/*
 * Handles the reply to an email sign-up. On success it logs a "sign_up" analytics event and passes
 * the returned token to onAuthSuccess. On error it dismisses the progress dialog and shows the
 * message as a toast, with no analytics event.
 */
package app.onboarding;

import android.os.Bundle;
import android.widget.Toast;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;
import app.util.AppUtils;
import com.belvinia.belvinia.ui.onboarding.SignUpActivity;
import com.google.gson.JsonObject;

public class SignUpEmailCallback extends RequestCallback {
    public final SignUpActivity signUpActivity;

    public SignUpEmailCallback(SignUpActivity signUpActivity) {
        this.signUpActivity = signUpActivity;
    }

    @Override
    public void onResult(Object resultObj, String error) {
        JsonObject response = (JsonObject) resultObj;
        if (error == null) {
            Bundle b = AppHelpers.createBundle("method", "emailSignup", "success", true);
            signUpActivity.analytics.logEvent("sign_up", b);

            // The success path needs a "token" string in the response. If it is missing, this
            // throws before onAuthSuccess.
            String token = response.get("token").getAsString();
            signUpActivity.onAuthSuccess(token);
        } else {
            AppUtils.dismissDialog(signUpActivity.progressDialog);

            Toast.makeText(signUpActivity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
