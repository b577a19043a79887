package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.WelcomeActivity;

/**
 * Transaction body that calls realm.f(). The WelcomeActivity argument is unused.
 */
public class WelcomeCloseTransaction implements k.c.z.a_2 {
    public WelcomeCloseTransaction(WelcomeActivity welcomeActivity) {

    }

    @Override
    public void a(k.c.z realm) {
        realm.f();
    }
}
