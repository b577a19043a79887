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

    /**
     * Sets up the sign-up screen from the server's provider list. Each of "local", "google",
     * "microsoft" and "okta" shows or hides its controls. Present providers also get their client
     * built. An error only shows a toast.
     */
    @Override
    public void onResult(Object resultObj, String error) {
        AuthProvidersResponse response = (AuthProvidersResponse) resultObj;
        if (error == null) {
            List<AuthenticationMechanism> authenticationMechanisms = response.getAuthenticationMechanisms();

            AuthenticationMechanism local = SignUpActivity.findMechanismByProvider(signUpActivity, authenticationMechanisms, "local");
            // Without "local", the email form, the sign-up button and the "or" divider are hidden
            // together.
            if (local == null) {
                signUpActivity.localLoginLayout.setVisibility(View.GONE);
                signUpActivity.signUpButton.setVisibility(View.GONE);
                signUpActivity.orDividerLayout.setVisibility(View.GONE);
            } else {
                signUpActivity.localLoginLayout.setVisibility(View.VISIBLE);
                signUpActivity.signUpButton.setVisibility(View.VISIBLE);
                signUpActivity.orDividerLayout.setVisibility(View.VISIBLE);
            }

            AuthenticationMechanism google = SignUpActivity.findMechanismByProvider(signUpActivity, authenticationMechanisms, "google");
            if (google == null) {
                signUpActivity.googleLoginButton.setVisibility(View.GONE);
            } else {
                signUpActivity.googleLoginButton.setVisibility(View.VISIBLE);

                GoogleApiClient gac = signUpActivity.googleApiClient;
                // Runs only for an existing client where m() is true. The field is replaced at the
                // end of this branch in any case.
                if (gac != null && gac.isConnected()) {
                    gac.stopAutoManage(signUpActivity);
                    gac.disconnect();
                }

                // Build sign-in options with email and profile scopes for the provider's client id.
                GoogleSignInOptions gso = GoogleSignInOptions.p;

                // Start with a mutable HashSet for all of the scopes.
                final HashSet<Scope> scopeSet = new HashSet<>();

                new HashMap<>();

                // Copies scopes, account, hosted domain and extensions out of gso so the new
                // options keep them.
                e.a0.u.x(gso);
                scopeSet.addAll(gso.c);
                boolean forceCodeForRefreshToken = gso.e_4;
                // Both flags are forced true whatever gso holds.
                boolean serverAuthRequested = true;
                boolean idTokenRequested = true;
                String serverClientId = gso.h;
                Account account = gso.d;
                String hostedDomain = gso.i;
                Map<Integer, com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable> extensionMap = GoogleSignInOptions.i(gso.j);

                // The empty arrays add nothing, so only "email" and "profile" join the set.
                Scope[] arrscope = new Scope[0];
                Scope scope = new Scope("email");
                scopeSet.add(scope);
                scopeSet.addAll(Arrays.asList(arrscope));
                Scope[] arrscope1 = new Scope[0];
                Scope scope1 = new Scope("profile");
                scopeSet.add(scope1);
                scopeSet.addAll(Arrays.asList(arrscope1));

                String webClientId = google.getClientId();
                e.a0.u.t(webClientId);
                // Throws if gso already carries a server client id other than the provider's. A
                // null id in gso passes.
                e.a0.u.l(serverClientId == null || serverClientId.equals(webClientId),
                        "two different server client ids provided");
                if (scopeSet.contains(GoogleSignInOptions.o)) {
                    if (scopeSet.contains(GoogleSignInOptions.n)) {
                        scopeSet.remove(GoogleSignInOptions.n);
                    }
                }
                // "email" and "profile" were just added, so scopeSet is never empty here. When the
                // flag is set, the scope is always added.
                if (forceCodeForRefreshToken) {
                    if (account == null || !scopeSet.isEmpty()) {
                        scopeSet.add(GoogleSignInOptions.m);
                    }
                }
                // The scopes are copied into a new list, so later changes to scopeSet don't reach
                // these options.
                GoogleSignInOptions options = new GoogleSignInOptions(
                        3,
                        new ArrayList<>(scopeSet),
                        account,
                        forceCodeForRefreshToken,
                        serverAuthRequested,
                        idTokenRequested,
                        webClientId,
                        hostedDomain,
                        extensionMap
                );
                GoogleApiClient.Builder builder = new GoogleApiClient.Builder(signUpActivity);
                builder.enableAutoManage(signUpActivity, signUpActivity);
                builder.addApi(Auth.GOOGLE_SIGN_IN_API, options);
                signUpActivity.googleApiClient = builder.build();
            }

            AuthenticationMechanism microsoft = SignUpActivity.findMechanismByProvider(signUpActivity, authenticationMechanisms, "microsoft");
            if (microsoft == null) {
                signUpActivity.msLoginLayout.setVisibility(View.GONE);
            } else {
                signUpActivity.msLoginLayout.setVisibility(View.VISIBLE);

                // Each field the provider leaves null falls back to a fixed string. The audience
                // is used as the MSAL authority.
                String clientId = microsoft.getClientId() != null ? microsoft.getClientId() : "YOUR_MS_CLIENT_ID";
                String authority = microsoft.getAudience() != null ? microsoft.getAudience() : "https://login.microsoftonline.com/common";
                String redirectUri = microsoft.getAndroidRedirectionUri() != null ? microsoft.getAndroidRedirectionUri() : "msauth://app.example/YOUR_SIGNATURE_HASH";

                // Creation is asynchronous. msClient is only set when
                // SignUpMsalCreatedListener.onCreated runs.
                PublicClientApplication.create(signUpActivity.getApplicationContext(),
                        clientId,
                        authority,
                        redirectUri,
                        new SignUpMsalCreatedListener(signUpActivity));
            }

            AuthenticationMechanism oktaMech = SignUpActivity.findMechanismByProvider(signUpActivity, authenticationMechanisms, "okta");
            if (oktaMech == null) {
                signUpActivity.oktaLoginButton.setVisibility(View.GONE);
            } else {
                signUpActivity.oktaLoginButton.setVisibility(View.VISIBLE);
                // The mechanism is stored before the client is built, so it stays set even if
                // construction throws.
                signUpActivity.authenticationMechanism = oktaMech;
                try {
                    g.n.a.e_2.c builder = new g.n.a.e_2.c();
                    String clientId = oktaMech.getMobileClientId();
                    builder.a.a = clientId;

                    String url = oktaMech.getMobileAudience();
                    url = "https://" + url;
                    builder.a.e = url;

                    builder.a.d = new String[]{"openid", "email", "profile", "offline_access"};
                    String redirectUri = "app.example:/callback";
                    builder.a.b = redirectUri;

                    String endSessionRedirectUri = "app.example:/";
                    builder.a.c = endSessionRedirectUri;
                    g.n.a.e_2 config = builder.a();

                    g.n.a.d_2 options = new g.n.a.d_2();
                    Context context = signUpActivity.getApplicationContext();
                    g.n.a.q.e.b_2 callback = new g.n.a.q.e.b_2(signUpActivity);

                    options.b = signUpActivity.getResources().getColor(R.color.colorPrimary);
                    g.n.a.o.b_2 ir = new g.n.a.o.b_2();


                    g.n.a.q.d_2 storageManager = new g.n.a.q.d_2(context);
                    signUpActivity.oktaClient = new g.n.a.n.d.q_2(null, config, context, storageManager, callback, ir, false, true, options, null);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    signUpActivity.oktaLoginButton.setEnabled(false);
                }
            }
        } else {
            Toast.makeText(signUpActivity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
