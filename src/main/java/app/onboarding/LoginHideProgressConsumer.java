/*
 * On subscribe, it adds the Disposable to the login activity's disposables and calls
 * LoginActivity.showProgressDialog. The steps match those of LoginDoneConsumer.
 */
package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LoginHideProgressConsumer implements Consumer<Disposable> {
    public final LoginActivity loginActivity;

    public LoginHideProgressConsumer(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void accept(Disposable disposable) {
        loginActivity.disposables.add(disposable);
        LoginActivity.showProgressDialog(loginActivity);
    }
}
