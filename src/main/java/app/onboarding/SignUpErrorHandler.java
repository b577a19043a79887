/*
 * Realm transaction error callback for sign-up. If the activity's Realm still has a transaction
 * open, it logs the call and cancels that transaction; otherwise it does nothing.
 */
package app.onboarding;

import app.util.AppUtils;

import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

import io.realm.Realm.Transaction.OnError;

public class SignUpErrorHandler implements OnError {

    public final SignUpActivity activity;

    public SignUpErrorHandler(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error) {
        // Cancel the open Realm transaction, if any
        if (activity.realm.isInTransaction()) {
            AppUtils.logMethodCalled("workspace", "Realm.CancelTransaction");
            activity.realm.cancelTransaction();
        }
    }
}
