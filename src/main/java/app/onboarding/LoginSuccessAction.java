/*
 * Runs once the login user has been written to Realm. It sets the workspace_first_call_v2
 * preference to true, opens HomeActivity and finishes the login screen.
 */
package app.onboarding;

import android.content.Intent;

import app.util.AppUtils;
import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;

public class LoginSuccessAction implements io.realm.Realm.Transaction.OnSuccess {
    public final LoginActivity activity;

    public LoginSuccessAction(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onSuccess() {
        // The async write can complete after the activity is gone, so nothing is started from a
        // destroyed or finishing activity.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            AppUtils.setBooleanPreference(activity, "workspace_first_call_v2", true);
            activity.startActivity(new Intent(activity, HomeActivity.class));
            activity.finish();
        }
    }
}
