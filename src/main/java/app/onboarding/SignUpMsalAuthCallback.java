/*
 * Forwards the outcome of an interactive MSAL sign-in on the sign-up screen.
 */
package app.onboarding;

import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.exception.MsalException;
import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

public class SignUpMsalAuthCallback implements AuthenticationCallback {
    public final SignUpActivity signUpActivity;

    public SignUpMsalAuthCallback(SignUpActivity signUpActivity) {
        this.signUpActivity = signUpActivity;
    }

    @Override
    public void onSuccess(IAuthenticationResult authenticationResult) {
        // The static handler takes the activity explicitly, along with the authentication result.
        SignUpActivity.handleMicrosoftResult(signUpActivity, authenticationResult);
    }

    @Override
    public void onError(MsalException exception) {
        // An error is only printed, and nothing in the UI changes.
        exception.printStackTrace();
    }

    @Override
    public void onCancel() {

    }
}
