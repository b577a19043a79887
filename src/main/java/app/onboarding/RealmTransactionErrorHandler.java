package app.onboarding;

import app.util.AppUtils;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;

/**
 * Error step for storing the login user.
 */
public class RealmTransactionErrorHandler implements k.c.z.a_2.a_3 {
    public final LoginActivity activity;

    public RealmTransactionErrorHandler(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void a(Throwable error) {
        // Calls realm.b() only when realm.m() is true. The error itself is never reported.
        if (activity.realm.m()) {
            AppUtils.logMethodCalled("workspace", "Realm.CancelTransaction");
            activity.realm.b();
        }
    }
}
