/*
 * Receives the subscription handle of an RxJava stream as it starts, adds it to the sign-up
 * activity's disposables, and then shows the activity's progress dialog.
 */
package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddDisposableConsumer implements Consumer {

    public final SignUpActivity activity;

    public AddDisposableConsumer(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        // The raw Consumer type hands in an Object, so a non-Disposable value would throw
        // ClassCastException here.
        Disposable disposable = (Disposable) value;
        // Track the subscription, then show progress
        activity.disposables.add(disposable);
        SignUpActivity.showProgressDialog(activity);
    }
}
