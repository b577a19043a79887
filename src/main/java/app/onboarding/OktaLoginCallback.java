/*
 * Receives the Okta user profile for a login attempt and sends its email to the backend's
 * user-exists check. The reply goes to a UserExistCallback that wraps this object, so it can reach
 * the provider and activity. Profile errors are only printed.
 */
package app.onboarding;

import com.belvinia.belvinia.ui.onboarding.LoginActivity;

import app.network.ApiClient;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.net.response.UserInfo;
import com.okta.oidc.util.AuthorizationException;

public class OktaLoginCallback implements RequestCallback<UserInfo, AuthorizationException> {

    public final String provider;
    public final LoginActivity activity;

    public OktaLoginCallback(LoginActivity activity, String provider) {
        this.activity = activity;
        this.provider = provider;
    }

    /** With the Okta profile in hand, the server is asked whether the user's email has an account. */
    @Override
    public void onSuccess(UserInfo userInfo) {
        Object email = userInfo.get("email");
        // A missing email is sent as null rather than as the text "null", because toString is
        // called only when a value is present.
        ApiClient.getInstance(activity).checkUserExists(email != null ? email.toString() : null, new UserExistCallback(this));
    }

    @Override
    public void onError(String error, AuthorizationException exception) {
        if (exception != null) {
            exception.printStackTrace();
        }
    }
}
