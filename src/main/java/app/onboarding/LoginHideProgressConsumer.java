package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import k.b.p.Disposable;
import k.b.r.Consumer;

public class LoginHideProgressConsumer implements Consumer<Disposable> {
    public final LoginActivity loginActivity;

    public LoginHideProgressConsumer(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    /**
     * Does the same as LoginCompletionConsumer: it passes the Disposable to disposables.b and
     * shows the progress dialog.
     */
    @Override
    public void accept(Disposable disposable) {
        loginActivity.disposables.b(disposable);
        LoginActivity.showProgressDialog(loginActivity);
    }
}
