package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.LoginActivity;

import g.k.d.m_2;

import java.io.IOException;

import q.b_2;
import q.c0;
import q.d_2;

public class GoogleUserCheckCallback implements d_2<m_2> {

    public final String provider;
    public final LoginActivity activity;

    public GoogleUserCheckCallback(LoginActivity activity, String provider) {
        this.activity = activity;
        this.provider = provider;
    }

    @Override
    public void a(b_2<m_2> call, Throwable t) {
        t.printStackTrace();
        // IOExceptions are printed but kept out of crash reporting. All other throwables are
        // reported.
        if (!(t instanceof IOException)) {
            activity.crashlytics.c(t);
        }
    }

    @Override
    public void b(b_2<m_2> call, c0<m_2> response) {
        // Unsuccessful responses are dropped with no user feedback.
        if (response.a()) {
            m_2 jsonResponse = response.b;
            if (jsonResponse.u("isUserExist").c()) {
                // Existing Google users log in, whereas the MS path registers them.
                LoginActivity.loginWithCredentials(activity, provider, null);
            } else {
                // Tag "goog" routes the confirmed number back to loginWithCredentials.
                LoginActivity.showPhoneNumberDialog(activity, "goog", provider);
            }
        }
    }
}
