package app.onboarding;

import android.os.Bundle;
import android.widget.Toast;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;
import app.util.AppUtils;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import g.k.d.m_2;

public class MsLoginCallback extends RequestCallback {
    public final LoginActivity loginActivity;

    public MsLoginCallback(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    /**
     * Logs a "login" event as "msLogin" with a success flag. On success the token goes to
     * onLoginSuccess. On failure the dialog is dismissed and the error is shown.
     */
    @Override
    public void onResult(Object resultObj, String error) {
        m_2 response = (m_2) resultObj;
        if (error == null) {
            Bundle b = AppHelpers.createBundle("method", "msLogin", "success", true);
            loginActivity.firebaseAnalytics.a("login", b);

            String token = response.u("token").m();
            loginActivity.onLoginSuccess(token);
        } else {

            Bundle b = AppHelpers.createBundle("method", "msLogin", "success", false);
            loginActivity.firebaseAnalytics.a("login", b);
            AppUtils.dismissDialog(loginActivity.progressDialog);

            Toast.makeText(loginActivity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
