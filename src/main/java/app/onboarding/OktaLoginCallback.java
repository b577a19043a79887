package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.LoginActivity;

import g.n.a.h_2;
import g.n.a.o.h.b_2;
import g.n.a.r.a_2;

/**
 * Carries the login activity and the provider string given at construction.
 */
public class OktaLoginCallback implements h_2<b_2, a_2> {

    public final String provider;
    public final LoginActivity activity;

    public OktaLoginCallback(LoginActivity activity, String provider) {
        this.activity = activity;
        this.provider = provider;
    }
}
