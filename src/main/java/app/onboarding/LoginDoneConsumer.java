/*
 * On subscription to a login request, it records the Disposable in the activity's disposables and
 * shows the progress dialog through LoginActivity.showProgressDialog.
 */
package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LoginDoneConsumer implements Consumer<Disposable> {
    public final LoginActivity loginActivity;

    public LoginDoneConsumer(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void accept(Disposable disposable) {
        loginActivity.disposables.add(disposable);
        LoginActivity.showProgressDialog(loginActivity);
    }
}
