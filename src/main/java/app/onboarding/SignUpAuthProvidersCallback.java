/*
 * Configures the sign-up screen from the server's list of authentication mechanisms. For each
 * provider (local, google, microsoft, okta) it looks up a mechanism, hides that provider's views
 * when it is absent, and otherwise shows them and builds the matching client. The clients are a
 * GoogleApiClient, an MSAL application created asynchronously, and an Okta web-auth client, each
 * stored on the activity for its click handlers to use later. On a request error it only shows a
 * toast.
 */
package app.onboarding;

import android.accounts.Account;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.notification.text.RequestCallback;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.microsoft.identity.client.PublicClientApplication;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AuthProvidersResponse;
import com.belvinia.belvinia.data.api.AuthenticationMechanism;
import com.belvinia.belvinia.ui.onboarding.SignUpActivity;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class SignUpAuthProvidersCallback extends RequestCallback {
    public final SignUpActivity signUpActivity;

    public SignUpAuthProvidersCallback(SignUpActivity signUpActivity) {
        this.signUpActivity = signUpActivity;
    }

    @Override
    public void onResult(Object resultObj, String error) {
        // The response is cast before the error check, but it is read only when error is null.
        AuthProvidersResponse response = (AuthProvidersResponse) resultObj;
        if (error == null) {
            List<AuthenticationMechanism> authenticationMechanisms = response.getAuthenticationMechanisms();

            // A single local mechanism controls three views together: the email form, the sign-up
            // button and the "or" divider.
            AuthenticationMechanism local = SignUpActivity.findMechanismByProvider(signUpActivity, authenticationMechanisms, "local");
            if (local == null) {
                signUpActivity.localLoginLayout.setVisibility(View.GONE);
                signUpActivity.signUpButton.setVisibility(View.GONE);
                signUpActivity.orDividerLayout.setVisibility(View.GONE);
            } else {
                signUpActivity.localLoginLayout.setVisibility(View.VISIBLE);
                signUpActivity.signUpButton.setVisibility(View.VISIBLE);
                signUpActivity.orDividerLayout.setVisibility(View.VISIBLE);
            }

            // Without a google mechanism only the button is hidden, and any existing
            // googleApiClient is left as it is.
            AuthenticationMechanism google = SignUpActivity.findMechanismByProvider(signUpActivity, authenticationMechanisms, "google");
            if (google == null) {
                signUpActivity.googleLoginButton.setVisibility(View.GONE);
            } else {
                signUpActivity.googleLoginButton.setVisibility(View.VISIBLE);

                // The old client is read into a local variable first because the field is
                // reassigned below.
                GoogleApiClient gac = signUpActivity.googleApiClient;
                // Runs only for an existing client where isConnected() is true. The field is replaced at the
                // end of this branch in any case.
                if (gac != null && gac.isConnected()) {
                    gac.stopAutoManage(signUpActivity);
                    gac.disconnect();
                }

                // Build sign-in options with email and profile scopes for the provider's client id.
                GoogleSignInOptions gso = GoogleSignInOptions.DEFAULT_SIGN_IN;

                // Email and profile scopes, an ID token and a server auth code for the provider's
                // client id, on top of the default sign-in options.
                String webClientId = google.getClientId();
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(gso).requestEmail().requestProfile()
                        .requestIdToken(webClientId).requestServerAuthCode(webClientId).build();
                // The activity is passed both as the lifecycle owner and as the connection-failure
                // listener. With auto-manage, the client connects and disconnects with the
                // activity.
                GoogleApiClient.Builder builder = new GoogleApiClient.Builder(signUpActivity);
                builder.enableAutoManage(signUpActivity, signUpActivity);
                builder.addApi(Auth.GOOGLE_SIGN_IN_API, options);
                // Any earlier client is replaced, so a repeated providers response rebuilds the
                // Google client with the current client id.
                signUpActivity.googleApiClient = builder.build();
            }

            AuthenticationMechanism microsoft = SignUpActivity.findMechanismByProvider(signUpActivity, authenticationMechanisms, "microsoft");
            if (microsoft == null) {
                signUpActivity.msLoginLayout.setVisibility(View.GONE);
            } else {
                signUpActivity.msLoginLayout.setVisibility(View.VISIBLE);

                // Each MSAL setting falls back to a fixed default when the mechanism leaves it
                // null.
                String clientId = microsoft.getClientId() != null ? microsoft.getClientId() : "YOUR_MS_CLIENT_ID";
                String authority = microsoft.getAudience() != null ? microsoft.getAudience() : "https://login.microsoftonline.com/common";
                String redirectUri = microsoft.getAndroidRedirectionUri() != null ? microsoft.getAndroidRedirectionUri() : "msauth://app.example/YOUR_SIGNATURE_HASH";

                // Creation is asynchronous. msClient is set only when
                // SignUpMsalCreatedListener.onCreated runs, so it can still be unset right after
                // this call.
                PublicClientApplication.create(signUpActivity.getApplicationContext(),
                        clientId,
                        authority,
                        redirectUri,
                        new SignUpMsalCreatedListener(signUpActivity));
            }

            AuthenticationMechanism oktaMech = SignUpActivity.findMechanismByProvider(signUpActivity, authenticationMechanisms, "okta");
            if (oktaMech == null) {
                signUpActivity.oktaLoginLayout.setVisibility(View.GONE);
            } else {
                signUpActivity.oktaLoginLayout.setVisibility(View.VISIBLE);
                // Only the okta mechanism is kept on the activity, for later use by the Okta
                // sign-in.
                signUpActivity.authenticationMechanism = oktaMech;
                try {
                    com.okta.oidc.OIDCConfig.Builder builder = new com.okta.oidc.OIDCConfig.Builder();
                    String clientId = oktaMech.getMobileClientId();
                    builder.clientId(clientId);

                    String url = oktaMech.getMobileAudience();
                    url = "https://" + url;
                    builder.discoveryUri(url);

                    builder.scopes("openid", "email", "profile", "offline_access");
                    String redirectUri = "app.example:/callback";
                    builder.redirectUri(redirectUri);

                    String endSessionRedirectUri = "app.example:/";
                    builder.endSessionRedirectUri(endSessionRedirectUri);
                    com.okta.oidc.OIDCConfig config = builder.create();

                    com.okta.oidc.Okta.WebAuthBuilder options = new com.okta.oidc.Okta.WebAuthBuilder();
                    Context context = signUpActivity.getApplicationContext();
                    options.withConfig(config).withContext(context);

                    options.withTabColor(signUpActivity.getResources().getColor(R.color.colorPrimary));
                    options.withStorage(new com.okta.oidc.storage.SharedPreferenceStorage(context));


                    // Allows a client on devices without a hardware-backed keystore.
                    options.setRequireHardwareBackedKeyStore(false);
                    signUpActivity.oktaClient = options.create();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    signUpActivity.oktaLoginLayout.setEnabled(false);
                }
            }
        } else {
            // On an error, no view visibility is changed, so the screen keeps whatever state it
            // had before.
            Toast.makeText(signUpActivity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
