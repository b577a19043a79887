package app.onboarding;

import app.util.AppUtils;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;

/**
 * Error step for storing the login user.
 */
public class RealmTransactionErrorHandler implements io.realm.Realm.Transaction.OnError {
    public final LoginActivity activity;

    public RealmTransactionErrorHandler(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onError(Throwable error) {
        // Calls cancelTransaction() only while isInTransaction() is true. The error itself is never reported.
        if (activity.realm.isInTransaction()) {
            AppUtils.logMethodCalled("workspace", "Realm.CancelTransaction");
            activity.realm.cancelTransaction();
        }
    }
}
