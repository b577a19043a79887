/*
 * MSAL callback for LoginActivity. A successful result is passed with the activity to
 * LoginActivity.handleMicrosoftResult. An error only prints its stack trace, and a cancel does
 * nothing, so neither path moves the user on from here.
 */
package app.onboarding;

import com.microsoft.identity.client.AuthenticationCallback;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.exception.MsalException;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;

public class MicrosoftAuthCallback implements AuthenticationCallback {
    public final LoginActivity activity;

    public MicrosoftAuthCallback(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onSuccess(IAuthenticationResult authenticationResult) {
        LoginActivity.handleMicrosoftResult(activity, authenticationResult);
    }

    @Override
    public void onError(MsalException exception) {
        exception.printStackTrace();
    }

    @Override
    public void onCancel() {
    }
}
