package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.LoginActivity;

import g.k.d.m_2;

import java.io.IOException;

import q.b_2;
import q.c0;
import q.d_2;

public class MsUserCheckCallback implements d_2<m_2> {

    public final String provider;
    public final LoginActivity activity;

    public MsUserCheckCallback(LoginActivity activity, String provider) {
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
                LoginActivity.registerWithCredentials(activity, provider, null);
            } else {
                // Tag "ms" makes PhoneNumberConfirmListener call registerWithCredentials once a
                // number is entered.
                LoginActivity.showPhoneNumberDialog(activity, "ms", provider);
            }
        }
    }
}
