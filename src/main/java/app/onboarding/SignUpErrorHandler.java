package app.onboarding;

import app.util.AppUtils;

import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

import k.c.z.a_2.a_3;

public class SignUpErrorHandler implements a_3 {

    public final SignUpActivity activity;

    public SignUpErrorHandler(SignUpActivity activity) {
        this.activity = activity;
    }

    /**
     * Only rolls back an open transaction. Nothing is shown to the user from this path.
     */
    @Override
    public void a(Throwable error) {
        // Cancel the open Realm transaction, if any
        if (activity.realm.m()) {
            AppUtils.logMethodCalled("workspace", "Realm.CancelTransaction");
            activity.realm.b();
        }
    }
}
