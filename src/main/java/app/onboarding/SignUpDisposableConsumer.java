/*
 * When a subscription to an RxJava stream starts, adds the handed-in Disposable to the sign-up
 * activity's disposables, then shows the activity's progress dialog.
 */
package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SignUpDisposableConsumer implements Consumer {

    public final SignUpActivity activity;

    public SignUpDisposableConsumer(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        // The value arrives as Object through the raw Consumer type, so any other type would throw
        // here.
        Disposable disposable = (Disposable) value;
        // Track the subscription, then show progress
        activity.disposables.add(disposable);
        SignUpActivity.showProgressDialog(activity);
    }
}
