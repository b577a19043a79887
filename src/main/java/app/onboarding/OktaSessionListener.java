package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.LoginActivity;

/**
 * Session listener for the sign-in flow. On an authorized status, it reads the access token and
 * continues the login.
 */
public class OktaSessionListener implements g.n.a.j_2 {
    public final LoginActivity activity;

    public OktaSessionListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void a(String context, Exception reason) {
        // The cast requires every reported exception to be a g.n.a.r.a_2, and any other type
        // throws ClassCastException.
        g.n.a.r.a_2 exception = (g.n.a.r.a_2) reason;
        if (exception != null) {
            exception.printStackTrace();
        }
    }

    @Override
    public void b(Object status) {
        if (((g.n.a.c) status) == g.n.a.c.AUTHORIZED) {
            g.n.a.n.c.e_2 oktaSession = activity.oktaClient.b();
            try {
                String accessToken = oktaSession.a().a;
                oktaSession.b(new OktaLoginCallback(activity, accessToken));
            } catch (g.n.a.r.a_2 exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
