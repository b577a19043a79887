/*
 * Okta OIDC callback that finishes a browser sign-in. On an AUTHORIZED status it reads the access
 * token from the activity's oktaClient session. It then requests the user profile, handing the
 * activity and the token to OktaLoginCallback, which continues the login. Errors are printed, and
 * cancellation is ignored.
 */
package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.util.AuthorizationException;

public class OktaSessionListener implements ResultCallback<AuthorizationStatus, AuthorizationException> {
    public final LoginActivity activity;

    public OktaSessionListener(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onError(String context, AuthorizationException reason) {
        AuthorizationException exception = reason;
        if (exception != null) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onSuccess(AuthorizationStatus status) {
        // Only AUTHORIZED continues; any other status is dropped with no feedback to the user.
        if (status == AuthorizationStatus.AUTHORIZED) {
            SessionClient oktaSession = activity.oktaClient.getSessionClient();
            // getTokens() can throw AuthorizationException; it is printed and the profile request
            // is not made.
            try {
                String accessToken = oktaSession.getTokens().getAccessToken();
                oktaSession.getUserProfile(new OktaLoginCallback(activity, accessToken));
            } catch (AuthorizationException exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
