/*
 * Runs the sign-in screen, which offers email and password login plus Google, Microsoft and Okta
 * sign-in, and shows each option only when the server's list of authentication mechanisms includes
 * its provider. onCreate wires the views, restores the display of any saved organisation URL and
 * calls loadAuthProviders. That method fetches the mechanisms and builds one client per external
 * provider; a non-null custom URL is saved first and the shared ApiClient is cleared so the
 * request goes to the new address. Clicks start the matching flow, and Google and Microsoft
 * identities are first checked with checkUserExists before a token exchange through the static
 * helpers, which take the activity explicitly and work on its public fields. onLoginSuccess stores
 * the returned token, resets the ApiClient, registers the Firebase key and requests the user's
 * details.
 */
package com.belvinia.belvinia.ui.onboarding;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AuthProvidersResponse;
import com.belvinia.belvinia.data.api.AuthenticationMechanism;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseActivity;
import app.onboarding.GoogleLoginCallback;
import app.onboarding.LoginDoneConsumer;
import app.onboarding.MsLoginCallback;
import app.onboarding.LoginCompletionConsumer;
import app.onboarding.ForgotPasswordClickListener;
import app.onboarding.GoogleSignInResultListener;
import app.onboarding.GoogleUserCheckCallback;
import app.onboarding.MicrosoftAuthCallback;
import app.onboarding.LoginDialogCancelListener;
import app.onboarding.LoginDialogDismissListener;
import app.onboarding.LoginHideProgressConsumer;
import app.onboarding.LoginMsalCreatedListener;
import app.onboarding.EmailLoginCallback;
import app.onboarding.LoginProgressStartConsumer;
import app.onboarding.LoginResetClickListener;
import app.onboarding.LoginUrlClickListener;
import app.onboarding.OktaTokenLoginCallback;
import app.onboarding.MsUserCheckCallback;
import app.onboarding.OktaSessionListener;
import app.onboarding.PhoneNumberConfirmListener;
import app.onboarding.DismissDialogListener;
import app.onboarding.NoOpDialogListener;
import app.onboarding.ToggleLoginOptionsListener;
import app.onboarding.UserDetailsCallback;
import app.helpers.AppHelpers;
import app.util.AppUtils;

import androidx.appcompat.app.AppCompatDialog;

import com.okta.oidc.AuthenticationPayload;
import com.okta.oidc.OIDCConfig;
import com.okta.oidc.Okta;
import com.okta.oidc.clients.web.WebAuthClient;
import com.okta.oidc.storage.SharedPreferenceStorage;

import java.util.HashMap;
import java.util.List;

/**
 * Implements OnClickListener for the login, provider and forgot-password views, and
 * OnConnectionFailedListener because enableAutoManage in loadAuthProviders takes this activity as
 * its failure listener.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {
    public SignInButton googleLoginButton;
    public LinearLayout msLoginButton;
    public LinearLayout oktaLoginButton;
    /**
     * Never assigned in this class; PublicClientApplication.create hands its result to
     * LoginMsalCreatedListener, and onClick skips Microsoft login while this is null.
     */
    public IPublicClientApplication msalClient;
    /**
     * Built only when the provider list contains "google"; on a later reload the previous client
     * is stopped and disconnected before a replacement is built.
     */
    public GoogleApiClient googleClient;
    /**
     * Stays at its previous value, null on first load, when the Okta builder throws, and onClick
     * ignores the Okta button while it is null.
     */
    public WebAuthClient oktaClient;
    /**
     * Kept so loginWithAccessToken can send the mobile client id and audience; it must be set by a
     * providers load that includes "okta" before that method runs, or the getter calls there
     * dereference null.
     */
    public AuthenticationMechanism oktaMechanism;
    /**
     * Set by showProgressDialog and dismissed in both onPause and onLoginSuccess.
     */
    public AppCompatDialog progressDialog;
    public LinearLayout localLoginLayout;
    public TextView forgotPasswordText;
    public TextView orgSignOnButton;
    public TextView setUrlText;
    public TextInputLayout urlInputLayout;
    public FirebaseAnalytics firebaseAnalytics;
    public EditText emailInput, passwordInput;
    public LinearLayout urlEntryLayout, urlSetLayout;
    public FirebaseCrashlytics crashlytics;

    /**
     * A null customUrl reloads providers from the current base address without saving anything; a
     * non-null one is saved and becomes the new base.
     */
    public static void requestAuthProviders(LoginActivity activity, String customUrl) {
        activity.loadAuthProviders(customUrl);
    }

    /** The name the organisation-URL listeners call. */
    public static void reloadProviders(LoginActivity activity, String customUrl) {
        requestAuthProviders(activity, customUrl);
    }

    public static void showProgressDialog(LoginActivity activity) {
        // The dialog is kept in the field so that onPause and onLoginSuccess can dismiss it later.
        activity.progressDialog = AppUtils.showProgressDialog(activity, "Please wait ...", false);
    }

    public static void handleMicrosoftResult(LoginActivity activity, IAuthenticationResult result) {
        // Does nothing when the result is null or carries no ID token; otherwise the username is
        // checked on the server and the ID token travels with the callback for the later exchange.
        if (result != null && result.getAccount().getIdToken() != null) {
            String idToken = result.getAccount().getIdToken();
            String username = result.getAccount().getUsername();
            ApiClient.getInstance(activity).checkUserExists(username, new MsUserCheckCallback(activity, idToken));
        }
    }

    /**
     * The phone number is null when the user already has an account.
     */
    public static void loginWithOkta(LoginActivity activity, String accessToken, String phone) {
        activity.loginWithAccessToken(accessToken, phone);
    }

    /** Okta: the name the Okta user check and the phone dialog ("okta") call. */
    public static void onAccessTokenReceived(LoginActivity activity, String accessToken, String phone) {
        loginWithOkta(activity, accessToken, phone);
    }

    /** Google: the name the Google user check and the phone dialog ("goog") call. */
    public static void loginWithCredentials(LoginActivity activity, String credential, String phone) {
        loginWithExternalToken(activity, credential, phone);
    }

    /** Microsoft: the name the Microsoft user check and the phone dialog ("ms") call. */
    public static void registerWithCredentials(LoginActivity activity, String credential, String phone) {
        signInWithExternalToken(activity, credential, phone);
    }

    /**
     * Reuses the forgot-password layout's single text field as a phone-number field, and passes
     * the credential and identifier on to the confirm listener unchanged.
     */
    public static void showPhoneNumberDialog(LoginActivity activity, String credential, String identifier) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.activity_forgot_password, null);
        dialogBuilder.setView(dialogView);
        final EditText phoneInput = dialogView.findViewById(R.id.text_input);
        phoneInput.setHint("Enter your Phone Number");
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);

        // The positive button gets a no-op listener here only so the button exists; its real
        // handler is attached after show().
        dialogBuilder.setCancelable(true)
                .setPositiveButton("Submit", new NoOpDialogListener(activity))
                .setNegativeButton("Cancel", new DismissDialogListener(activity));
        final AlertDialog dialog = dialogBuilder.create();
        dialog.setTitle(activity.getString(R.string.phone_number_title));
        dialog.setMessage(activity.getString(R.string.phone_number_dialog));
        dialog.show();

        // getButton returns null until the dialog is shown, so this must follow dialog.show();
        // replacing the button's click listener also removes AlertDialog's automatic dismiss,
        // leaving PhoneNumberConfirmListener to decide when the dialog closes.
        Button submitButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        submitButton.setOnClickListener(new PhoneNumberConfirmListener(activity, phoneInput, credential, identifier, dialog));
    }

    /**
     * Reached through loginWithCredentials; it posts the credential and identifier to the
     * loginWithExternalToken endpoint, runs LoginDoneConsumer as the request is subscribed and
     * hands the outcome to GoogleLoginCallback.
     */
    public static void loginWithExternalToken(LoginActivity activity, String credential, String identifier) {
        ApiClient client = ApiClient.getInstance(activity);
        client.client.loginWithExternalToken(credential, identifier).compose(ApiClient::applySchedulers).doOnSubscribe(new LoginDoneConsumer(activity)).subscribe(new GoogleLoginCallback(activity));
    }

    /**
     * Same shape as loginWithExternalToken but calls the signInWithExternalToken endpoint, with
     * LoginCompletionConsumer on subscribe and MsLoginCallback for the outcome; it is reached
     * through registerWithCredentials.
     */
    public static void signInWithExternalToken(LoginActivity activity, String credential, String identifier) {
        ApiClient client = ApiClient.getInstance(activity);
        client.client.signInWithExternalToken(credential, identifier).compose(ApiClient::applySchedulers).doOnSubscribe(new LoginCompletionConsumer(activity)).subscribe(new MsLoginCallback(activity));
    }

    /**
     * Linear scan returning the first mechanism whose provider equals the name exactly, case
     * included, or null when none matches; for providers "local" and "google", a lookup of "okta"
     * returns null.
     */
    public static AuthenticationMechanism findMechanismByProvider(LoginActivity activity, List<AuthenticationMechanism> providers, String provider) {
        AuthenticationMechanism mechanism = null;
        for (AuthenticationMechanism candidate : providers) {
            if (candidate.getProvider().equals(provider)) {
                mechanism = candidate;
                break;
            }
        }
        return mechanism;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so these calls come ahead
        // of super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_SECURE keeps the window's contents out of screenshots and the recent-apps preview,
        // which matters here because the screen shows passwords.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        AppUtils.setTouchListenerRecursive(findViewById(R.id.login_activity), this);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        crashlytics = FirebaseCrashlytics.getInstance();

        // Firebase key
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                String firebaseKey = task.getResult().getToken();
                AppUtils.putStoredString(this, "firebase_key", firebaseKey);
            }
        });

        emailInput = findViewById(R.id.input_email);
        passwordInput = findViewById(R.id.input_password);
        AppCompatButton localLoginButton = findViewById(R.id.login_button);
        localLoginButton.setOnClickListener(this);

        urlEntryLayout = findViewById(R.id.url_entry);
        urlInputLayout = findViewById(R.id.input_url_layout);
        urlSetLayout = findViewById(R.id.url_set_layout);
        setUrlText = findViewById(R.id.set_url_text);
        orgSignOnButton = findViewById(R.id.org_sign_on);
        orgSignOnButton.setOnClickListener(new ToggleLoginOptionsListener(this));

        ImageView resetButton = findViewById(R.id.url_unset_btn);
        resetButton.setOnClickListener(new LoginResetClickListener(this));

        TextInputEditText urlInput = findViewById(R.id.input_url);
        ImageView submitButton = findViewById(R.id.url_check_btn);
        submitButton.setOnClickListener(new LoginUrlClickListener(this, urlInput));

        // An empty string means no organisation URL was saved; when one exists, the org sign-on
        // link is hidden and the saved URL is shown in the "set" layout, while providers are still
        // loaded afterwards with a null argument.
        SharedPreferences prefs = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", Context.MODE_PRIVATE);
        String url = prefs.getString("custom_url", "");
        if (!url.isEmpty()) {
            orgSignOnButton.setVisibility(View.GONE);
            setUrlText.setText(url);
            urlSetLayout.setVisibility(View.VISIBLE);
        }

        googleLoginButton = findViewById(R.id.google_login);
        msLoginButton = findViewById(R.id.ms_login);
        msLoginButton.setOnClickListener(this);
        oktaLoginButton = findViewById(R.id.okta_login);
        oktaLoginButton.setOnClickListener(this);

        localLoginLayout = findViewById(R.id.ll_local_login);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/ms_login_segoe_ui_regular.ttf");
        TextView msBtnText = findViewById(R.id.login_btn_txt);
        msBtnText.setTypeface(typeface);

        typeface = Typeface.createFromAsset(getAssets(), "fonts/okta_login_proxima_nova_regular.ttf");
        TextView oktaBtnText = findViewById(R.id.okta_login_btn_txt);
        oktaBtnText.setTypeface(typeface);

        googleLoginButton.setSize(SignInButton.SIZE_WIDE);
        // Relies on the SignInButton's first child being its label TextView; the cast throws
        // ClassCastException if the button's internal layout differs.
        TextView googleButtonLabel = (TextView) googleLoginButton.getChildAt(0);
        googleButtonLabel.setText("Sign in with Google");
        googleButtonLabel.setGravity(Gravity.CENTER);
        googleLoginButton.setOnClickListener(this);

        forgotPasswordText = findViewById(R.id.forgot_password);
        forgotPasswordText.setOnClickListener(this);

        // Loads providers without saving a URL, so the layout reflects whatever base address the
        // ApiClient already uses.
        loadAuthProviders(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses the progress dialog so it does not outlive the paused window.
        AppUtils.dismissDialog(progressDialog);
    }

    public void onLoginSuccess(String token) {
        AppUtils.dismissDialog(progressDialog);
        // Clearing the shared client before storing the token means the getInstance calls below
        // build a new client only after "pv_token" is saved.
        ApiClient.instance = null;
        AppUtils.putStoredString(this, "pv_token", token);
        // Resets the unseen counter to "0" and clears the logged-out flag for the new session.
        AppUtils.saveString(this, "unseen", "0");
        AppUtils.saveBoolean(this, "islogout", false);

        // When no Firebase key is stored, registration is skipped and only the user-details
        // request below runs.
        String firebaseKey = AppUtils.getEncryptedString(this, "firebase_key", null);
        if (firebaseKey != null) {
            JsonObject firebaseKeyParam = new JsonObject();
            firebaseKeyParam.addProperty("firebase_key", firebaseKey);
            ApiClient client = ApiClient.getInstance(this);
            // The subscription goes into the activity's disposables; a null error string marks
            // success, which sets "firebase_reg" to true and tags crash reports with the key,
            // while any error sets the flag to false.
            client.rawClient.registerFirebaseKey(firebaseKeyParam).compose(ApiClient::applySchedulers).doOnSubscribe(disposable -> disposables.add(disposable)).subscribe(new RequestCallback() {
                @Override
                public void onResult(Object o, String s) {
                    JsonObject response = (JsonObject) o;
                    if (s == null) {
                        AppUtils.saveBoolean(LoginActivity.this, "firebase_reg", true);
                        crashlytics.setCustomKey("fb_key", firebaseKey);
                    } else {
                        AppUtils.saveBoolean(LoginActivity.this, "firebase_reg", false);
                    }
                }
            });
        }

        // Requested whether or not Firebase registration ran, and enqueued independently of it, so
        // the two requests can complete in either order.
        ApiClient client = ApiClient.getInstance(this);
        client.rawClient.getUserDetails().enqueue(new UserDetailsCallback(this));
    }

    /**
     * On success with a customUrl, the URL UI switches to its "set" state before the providers are
     * applied; on failure with a customUrl, the saved URL is removed and an error is shown, and a
     * failure on a plain reload changes nothing.
     */
    public final void loadAuthProviders(String customUrl) {
        if (customUrl != null) {
            AppUtils.saveString(this, "custom_url", customUrl);
            ApiClient.instance = null;
        }
        ApiClient client = ApiClient.getInstance(this);
        client.rawClient.fetchAuthProviders().compose(ApiClient::applySchedulers).subscribe(new RequestCallback() {
            @Override
            public void onResult(Object o, String s) {
                // A null s marks success; the response is only read inside that branch.
                AuthProvidersResponse response = (AuthProvidersResponse) o;
                if (s == null) {
                    if (customUrl != null) {
                        urlEntryLayout.setVisibility(View.GONE);
                        orgSignOnButton.setVisibility(View.GONE);
                        setUrlText.setText(customUrl);
                        urlSetLayout.setVisibility(View.VISIBLE);
                        // An empty message hides the error left by an earlier failed URL check.
                        urlInputLayout.setError("");
                    }
                    List<AuthenticationMechanism> providers = response.getAuthenticationMechanisms();

                    AuthenticationMechanism localProvider = findMechanismByProvider(LoginActivity.this, providers,
                            "local");
                    // Without a "local" mechanism, the email form and the forgot-password link are
                    // hidden and the org sign-on link is centred; with one, both are shown and the
                    // link aligns to the start.
                    if (localProvider == null) {
                        localLoginLayout.setVisibility(View.GONE);
                        forgotPasswordText.setVisibility(View.GONE);
                        orgSignOnButton.setGravity(Gravity.CENTER);
                    } else {
                        localLoginLayout.setVisibility(View.VISIBLE);
                        forgotPasswordText.setVisibility(View.VISIBLE);
                        orgSignOnButton.setGravity(Gravity.START);
                    }

                    AuthenticationMechanism googleProvider = findMechanismByProvider(LoginActivity.this, providers,
                            "google");
                    if (googleProvider == null) {
                        googleLoginButton.setVisibility(View.GONE);
                    } else {
                        googleLoginButton.setVisibility(View.VISIBLE);

                        // Only one auto-managed client is allowed per activity, so any earlier
                        // client is released before a new one is built on a reload.
                        if (googleClient != null) {
                            googleClient.stopAutoManage(LoginActivity.this);
                            googleClient.disconnect();
                        }

                        // The provider's client id is used to request a server auth code with
                        // forced refresh-token issue, and onActivityResult sends that code, not an
                        // ID token, onward.
                        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestEmail()
                                .requestProfile()
                                .requestServerAuthCode(googleProvider.getClientId(), true)
                                .build();
                        GoogleApiClient.Builder googleAPIBuilder = new GoogleApiClient.Builder(LoginActivity.this);
                        // Auto-management ties connect and disconnect to this activity's lifecycle
                        // and reports connection failures to onConnectionFailed.
                        googleAPIBuilder.enableAutoManage(LoginActivity.this, LoginActivity.this);
                        googleAPIBuilder.addApi(Auth.GOOGLE_SIGN_IN_API, gso);
                        googleClient = googleAPIBuilder.build();
                    }

                    AuthenticationMechanism msProvider = findMechanismByProvider(LoginActivity.this, providers,
                            "microsoft");
                    if (msProvider == null) {
                        msLoginButton.setVisibility(View.GONE);
                    } else {
                        msLoginButton.setVisibility(View.VISIBLE);

                        // Each of client id, authority and redirect URI falls back to a fixed
                        // default when the mechanism leaves it null.
                        String clientId = msProvider.getClientId() != null ?
                                msProvider.getClientId() : "YOUR_MICROSOFT_CLIENT_ID";
                        String authority = msProvider.getAudience() != null ?
                                msProvider.getAudience() : "https://login.microsoftonline.com/common";
                        String redirectUri = msProvider.getAndroidRedirectionUri() != null ?
                                msProvider.getAndroidRedirectionUri() : "msauth://app.example/YOUR_SIGNATURE_HASH";

                        // create delivers the application asynchronously to
                        // LoginMsalCreatedListener; this method never assigns msalClient itself.
                        PublicClientApplication.create(getApplicationContext(),
                                clientId, authority, redirectUri, new LoginMsalCreatedListener(LoginActivity.this));
                    }

                    AuthenticationMechanism oktaProvider = findMechanismByProvider(LoginActivity.this, providers,
                            "okta");
                    if (oktaProvider == null) {
                        oktaLoginButton.setVisibility(View.GONE);
                    } else {
                        oktaLoginButton.setVisibility(View.VISIBLE);
                        // Stored before the client is built, so it is set even when building
                        // throws below.
                        oktaMechanism = oktaProvider;
                        try {
                            OIDCConfig.Builder configBuilder = new OIDCConfig.Builder();
                            configBuilder.clientId(oktaProvider.getMobileClientId());
                            configBuilder.discoveryUri("https://" + oktaProvider.getMobileAudience());
                            // offline_access is requested along with the identity scopes, so the
                            // sign-in can return a refresh token.
                            configBuilder.scopes("openid", "email", "profile", "offline_access");
                            configBuilder.redirectUri("pvkl:/callback");
                            configBuilder.endSessionRedirectUri("pvkl:/");
                            OIDCConfig config = configBuilder.create();

                            Okta.WebAuthBuilder webAuthBuilder = new Okta.WebAuthBuilder();
                            Context context = getApplicationContext();
                            webAuthBuilder.withConfig(config).withContext(context);
                            webAuthBuilder.withTabColor(getResources().getColor(R.color.colorPrimary));

                            webAuthBuilder.withStorage(new SharedPreferenceStorage(context));
                            // Allows key storage that is not hardware-backed, so devices without
                            // such a keystore can still build the client.
                            webAuthBuilder.setRequireHardwareBackedKeyStore(false);
                            oktaClient = webAuthBuilder.create();
                        } catch (IllegalStateException ex) {
                            ex.printStackTrace();
                            oktaLoginButton.setEnabled(false);
                        }
                    }
                } else {
                    if (customUrl != null) {
                        AppUtils.removePref(LoginActivity.this, "custom_url");
                        urlInputLayout.setError("Invalid Lumora URL");
                    }
                }
            }
        });
    }

    /**
     * Sends the Okta access token with the stored mechanism's mobile client id and audience; a
     * null phone is written by Gson as a JSON null under "contact".
     */
    public final void loginWithAccessToken(String accessToken, String phone) {
        JsonObject params = new JsonObject();
        params.addProperty("accessToken", accessToken);
        params.addProperty("contact", phone);
        params.addProperty("client_id", oktaMechanism.getMobileClientId());
        params.addProperty("base_url", oktaMechanism.getMobileAudience());
        ApiClient client = ApiClient.getInstance(this);
        // LoginProgressStartConsumer runs as the request is subscribed and OktaTokenLoginCallback
        // receives the outcome.
        client.client.loginWithAccessToken(params).compose(ApiClient::applySchedulers).doOnSubscribe(new LoginProgressStartConsumer(this)).subscribe(new OktaTokenLoginCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one onClick uses to launch the Google sign-in intent, so only that
        // result is handled here.
        if (requestCode == 0) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // A null result or a failed sign-in only shows a toast; on success the email is
            // checked on the server and the server auth code travels with the callback.
            if (result != null && result.isSuccess()) {
                GoogleSignInAccount account = result.getSignInAccount();
                String serverAuthCode = account.getServerAuthCode();
                String email = account.getEmail();
                ApiClient.getInstance(this).checkUserExists(email, new GoogleUserCheckCallback(this, serverAuthCode));
            } else {
                Toast.makeText(this, "Google login failed. Please try again.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onBackPressed() {
        // After a logout, back clears the saved organisation URL and the shared client, starts
        // WelcomeActivity in a new task and finishes this screen; otherwise back behaves as usual.
        if (getIntent().getBooleanExtra("has_logged_out", false)) {
            AppUtils.removePref(LoginActivity.this, "custom_url");
            ApiClient.instance = null;
            Intent intent = new Intent(LoginActivity.this, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.google_login:
                // Signing out a connected client clears the previously chosen account, so the
                // account picker is shown again instead of silently reusing it.
                if (googleClient != null && googleClient.isConnected()) {
                    Auth.GoogleSignInApi.signOut(googleClient).setResultCallback(new GoogleSignInResultListener(LoginActivity.this));
                }
                startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleClient), 0);
                break;
            case R.id.ms_login:
                if (msalClient != null) {
                    // Asks only for the User.Read scope; the ID token from the result is what
                    // handleMicrosoftResult uses.
                    msalClient.acquireToken(this, new String[]{"User.Read"},
                            new MicrosoftAuthCallback(this));
                }
                break;
            case R.id.okta_login:
                if (oktaClient != null) {
                    OktaSessionListener callback = new OktaSessionListener(this);
                    // The session callback is registered before signIn so the browser result
                    // reaches OktaSessionListener.
                    oktaClient.registerCallback(callback, this);
                    oktaClient.signIn(this, new AuthenticationPayload.Builder().build());
                }
                break;
            case R.id.forgot_password:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(LoginActivity.this);
                LayoutInflater inflater = getLayoutInflater();
                // Same pattern as showPhoneNumberDialog: the layout's text field takes the email,
                // and the positive button's listener is replaced after show() so the dialog stays
                // open until ForgotPasswordClickListener closes it.
                View dialogView = inflater.inflate(R.layout.activity_forgot_password, null);
                dialogBuilder.setView(dialogView);
                final EditText editText = dialogView.findViewById(R.id.text_input);
                editText.setHint(R.string.hint_email);

                dialogBuilder.setTitle("Forgot Password?")
                        .setPositiveButton("Submit", new LoginDialogCancelListener(LoginActivity.this))
                        .setNegativeButton("Cancel", new LoginDialogDismissListener(LoginActivity.this));
                final AlertDialog dialog = dialogBuilder.create();
                dialog.show();

                Button submitButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                submitButton.setOnClickListener(new ForgotPasswordClickListener(LoginActivity.this, editText, dialog));
                break;
            case R.id.login_button:
                // counter becomes 1 only when both fields are non-empty; the email is checked
                // first, so with both empty only the email toast appears.
                int counter;
                int emailLength = AppHelpers.getTextLength(emailInput);
                if (emailLength == 0) {
                    Toast.makeText(LoginActivity.this,
                            "Please enter your email", Toast.LENGTH_SHORT).show();
                    counter = 0;
                } else if (AppHelpers.getTextLength(passwordInput) != 0) {
                    counter = 1;
                } else {
                    Toast.makeText(LoginActivity.this,
                            "Please enter your password", Toast.LENGTH_SHORT).show();
                    counter = 0;
                }
                if (counter != 0) {
                    boolean isConnecting = false;
                    try {
                        // Any exception while checking connectivity is recorded to Crashlytics and
                        // treated as no connection.
                        ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService
                                (Context.CONNECTIVITY_SERVICE);
                        if (conMgr != null) {
                            if (conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isConnected()) {
                                isConnecting = true;
                            }
                        }
                    } catch (Exception ex) {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                    }
                    if (isConnecting) {
                        JsonObject loginParams = new JsonObject();
                        loginParams.addProperty("identifier", emailInput.getText().toString().replaceAll("\\s", ""));
                        loginParams.addProperty("password", passwordInput.getText().toString());
                        ApiClient client = ApiClient.getInstance(this);
                        // LoginHideProgressConsumer runs as the request is subscribed and
                        // EmailLoginCallback receives the outcome.
                        client.client.loginWithPassword(loginParams).compose(ApiClient::applySchedulers).doOnSubscribe(new LoginHideProgressConsumer(this)).subscribe(new EmailLoginCallback(this));
                    } else {
                        Toast.makeText(this, "No Internet Connection Found", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

}
