package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

import g.n.a.c;
import g.n.a.j_2;
import g.n.a.n.c.e_2;
import g.n.a.r.a_2;

public class OktaAuthListener implements j_2 {

    public final SignUpActivity activity;

    public OktaAuthListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String url, Exception exception) {
        // The cast runs before the null check. A null passes and is skipped, and any other
        // exception type throws here.
        Exception oktaException = (a_2) exception;
        if (oktaException != null) {
            oktaException.printStackTrace();
        }
    }

    @Override
    public void b(Object client) {
        c status = (c) client;
        // Every status other than AUTHORIZED is ignored.
        if (status == c.AUTHORIZED) {
            e_2 oktaClient = activity.oktaClient.b();
            try {
                String accessToken = oktaClient.a().a;
                activity.promptPhoneNumber("okta", accessToken);
            } catch (a_2 oktaException) {
                // If the token cannot be read, the failure is only printed and the user is never
                // prompted.
                oktaException.printStackTrace();
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
