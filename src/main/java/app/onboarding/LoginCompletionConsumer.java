/*
 * When a login request is subscribed, it adds the subscription to the activity's disposables and
 * then shows the activity's progress dialog.
 */
package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LoginCompletionConsumer implements Consumer<Disposable> {
    public final LoginActivity loginActivity;

    public LoginCompletionConsumer(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void accept(Disposable disposable) {
        loginActivity.disposables.add(disposable);
        LoginActivity.showProgressDialog(loginActivity);
    }
}
