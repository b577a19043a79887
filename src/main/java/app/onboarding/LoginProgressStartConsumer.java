/*
 * Runs when a login request is subscribed. It keeps the Disposable in the activity's disposables
 * and opens a non-cancelable "Please wait..." dialog.
 */
package app.onboarding;

import app.util.AppUtils;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LoginProgressStartConsumer implements Consumer<Disposable> {
    public final LoginActivity loginActivity;

    public LoginProgressStartConsumer(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void accept(Disposable disposable) {
        loginActivity.disposables.add(disposable);
        // The dialog is stored in progressDialog so the login callbacks can dismiss it on failure.
        loginActivity.progressDialog = AppUtils.showProgressDialog(loginActivity, "Please wait...", false);
    }
}
