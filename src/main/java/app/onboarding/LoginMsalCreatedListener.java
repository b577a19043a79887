/*
 * Receives the outcome of creating the MSAL public client application for the login screen, which
 * finishes asynchronously.
 */
package app.onboarding;

import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;

public class LoginMsalCreatedListener implements IPublicClientApplication.ApplicationCreatedListener {
    public final LoginActivity loginActivity;

    public LoginMsalCreatedListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onCreated(IPublicClientApplication application) {
        // The client is usable only after this callback has run. Until then msalClient keeps its
        // earlier value.
        loginActivity.msalClient = application;
    }

    @Override
    public void onError(MsalException exception) {
        // A creation error is only printed. msalClient is left unchanged, so code that reads it
        // must handle its earlier value.
        exception.printStackTrace();
    }
}
