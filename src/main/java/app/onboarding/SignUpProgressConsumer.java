/*
 * Runs when a sign-up request is subscribed. It adds the Disposable to the activity's disposables
 * and opens a non-cancelable "Please wait..." dialog.
 */
package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

import app.util.AppUtils;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SignUpProgressConsumer implements Consumer<Disposable> {
    public final SignUpActivity signUpActivity;

    public SignUpProgressConsumer(SignUpActivity signUpActivity) {
        this.signUpActivity = signUpActivity;
    }

    @Override
    public void accept(Disposable disposable) {
        this.signUpActivity.disposables.add(disposable);
        // The dialog is kept in progressDialog so SignUpEmailCallback can dismiss it when sign-up
        // fails.
        this.signUpActivity.progressDialog = AppUtils.showProgressDialog(this.signUpActivity, "Please wait...", false);
    }
}
