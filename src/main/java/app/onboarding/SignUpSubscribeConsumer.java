/*
 * RxJava Consumer that receives the sign-up request's Disposable. It adds the Disposable to
 * SignUpActivity's disposables and then shows the progress dialog. Any other value fails the cast.
 */
package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

public class SignUpSubscribeConsumer implements io.reactivex.functions.Consumer {
    public final SignUpActivity activity;

    public SignUpSubscribeConsumer(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        activity.disposables.add(disposable);
        SignUpActivity.showProgressDialog(activity);
    }
}
