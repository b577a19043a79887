/*
 * Runs after the signed-up user is saved to Realm. It sets islogout to false and sets
 * workspace_first_call_v2 and is_camefrom_signup to true. It then opens IntroActivity and finishes
 * the sign-up screen.
 */
package app.onboarding;

import android.content.Intent;

import app.util.AppUtils;
import com.belvinia.belvinia.ui.onboarding.IntroActivity;
import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

public class SignUpCompleteAction implements io.realm.Realm.Transaction.OnSuccess {
    public final SignUpActivity activity;

    public SignUpCompleteAction(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        AppUtils.setBooleanPreference(activity, "islogout", false);
        AppUtils.setBooleanPreference(activity, "workspace_first_call_v2", true);
        AppUtils.setBooleanPreference(activity, "is_camefrom_signup", true);
        activity.startActivity(new Intent(activity, IntroActivity.class));
        activity.finish();
    }
}
