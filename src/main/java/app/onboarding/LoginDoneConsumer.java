package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import k.b.p.Disposable;
import k.b.r.Consumer;

public class LoginDoneConsumer implements Consumer<Disposable> {
    public final LoginActivity loginActivity;

    public LoginDoneConsumer(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    /**
     * Hands the Disposable to disposables.b, then shows the progress dialog.
     */
    @Override
    public void accept(Disposable disposable) {
        loginActivity.disposables.b(disposable);
        LoginActivity.showProgressDialog(loginActivity);
    }
}
