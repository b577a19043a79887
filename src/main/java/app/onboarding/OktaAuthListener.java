/*
 * Receives the outcome of an Okta sign-in. When the status is AUTHORIZED, it reads the access
 * token from the activity's Okta session client and hands it to the activity's phone-number prompt
 * under the okta tag. Any other status is ignored. Errors, including a failure to read tokens, are
 * only printed, and cancelling does nothing.
 */
package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.util.AuthorizationException;

public class OktaAuthListener implements ResultCallback<AuthorizationStatus, AuthorizationException> {

    public final SignUpActivity activity;

    public OktaAuthListener(SignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String url, AuthorizationException exception) {
        Exception oktaException = exception;
        if (oktaException != null) {
            oktaException.printStackTrace();
        }
    }

    @Override
    public void onSuccess(AuthorizationStatus client) {
        AuthorizationStatus status = client;
        if (status == AuthorizationStatus.AUTHORIZED) {
            SessionClient oktaClient = activity.oktaClient.getSessionClient();
            try {
                // getTokens can throw AuthorizationException, which the catch below prints; in
                // that case the phone prompt is skipped.
                String accessToken = oktaClient.getTokens().getAccessToken();
                activity.promptPhoneNumber("okta", accessToken);
            } catch (AuthorizationException oktaException) {
                oktaException.printStackTrace();
            }
        }
    }

    @Override
    public void onCancel() {

    }
}
