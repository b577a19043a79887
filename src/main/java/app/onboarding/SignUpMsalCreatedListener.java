/*
 * Receives the asynchronously created MSAL client application for the sign-up screen.
 */
package app.onboarding;

import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.belvinia.belvinia.ui.onboarding.SignUpActivity;

public class SignUpMsalCreatedListener implements IPublicClientApplication.ApplicationCreatedListener {
    public final SignUpActivity signUpActivity;

    public SignUpMsalCreatedListener(SignUpActivity signUpActivity) {
        this.signUpActivity = signUpActivity;
    }

    @Override
    public void onCreated(IPublicClientApplication application) {
        // msClient is set only here. It stays unset until creation completes, and stays unset if
        // creation fails.
        signUpActivity.msClient = application;
    }

    @Override
    public void onError(MsalException exception) {
        // On failure it only prints the exception and leaves msClient as it was.
        exception.printStackTrace();
    }
}
