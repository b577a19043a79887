package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

/**
 * Runs on subscribe. It registers the handle in activity.disposables and shows the progress
 * dialog.
 */
public class SignUpSubscribeConsumer implements k.b.r.c {
    public final SignUpActivity activity;

    public SignUpSubscribeConsumer(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        k.b.p.b_2 disposable = (k.b.p.b_2) o;
        activity.disposables.b(disposable);
        SignUpActivity.showProgressDialog(activity);
    }
}
