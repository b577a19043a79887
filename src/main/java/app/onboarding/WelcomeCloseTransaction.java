package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.WelcomeActivity;

/**
 * Transaction body that calls realm.deleteAll(). The WelcomeActivity argument is unused.
 */
public class WelcomeCloseTransaction implements io.realm.Realm.Transaction {
    public WelcomeCloseTransaction(WelcomeActivity welcomeActivity) {

    }

    @Override
    public void execute(io.realm.Realm realm) {
        realm.deleteAll();
    }
}
