package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

import k.b.p.b_2;
import k.b.r.c;

/**
 * Same behaviour as AddDisposableConsumer, once per subscription.
 */
public class SignUpDisposableConsumer implements c {

    public final SignUpActivity activity;

    public SignUpDisposableConsumer(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        b_2 disposable = (b_2) value;
        // Track the subscription, then show progress
        activity.disposables.b(disposable);
        // Shown after the subscription is registered, matching AddDisposableConsumer.
        SignUpActivity.showProgressDialog(activity);
    }
}
