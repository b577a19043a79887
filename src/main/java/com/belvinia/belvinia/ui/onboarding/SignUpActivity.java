/*
 * Runs the account sign-up screen, which offers a local form (name, email, password and phone) and
 * Google, Microsoft and Okta sign-in. onCreate builds the views, stores the Firebase instance
 * token and asks the API for the authentication mechanisms, handing the reply to
 * SignUpAuthProvidersCallback. Provider clicks start each library's sign-in. Google and Microsoft
 * results go through promptPhoneNumber, which collects a phone number and dispatches to the
 * matching signUpWith method. The fields are public and reachable from the callback and consumer
 * objects that receive this activity. onAuthSuccess stores the returned JWT, registers the
 * Firebase key and then loads the current user.
 */
package com.belvinia.belvinia.ui.onboarding;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.JsonObject;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IPublicClientApplication;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.api.AuthenticationMechanism;
import com.belvinia.belvinia.data.api.UserSignupPOST;

import androidx.appcompat.app.AppCompatDialog;

import com.okta.oidc.AuthenticationPayload;
import com.okta.oidc.clients.web.WebAuthClient;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.util.AppUtils;
import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.ui.base.BaseActivity;
import app.onboarding.SignUpAuthProvidersCallback;
import app.onboarding.SignUpUserDetailsCallback;
import app.onboarding.SignUpGoogleStatusListener;
import app.onboarding.GoogleLoginObserver;
import app.onboarding.SignUpSubscribeConsumer;
import app.onboarding.SignUpMsalAuthCallback;
import app.onboarding.MsLoginObserver;
import app.onboarding.SignUpDisposableConsumer;
import app.onboarding.OktaAuthListener;
import app.onboarding.PrivacyLinkSpan;
import app.onboarding.SignUpEmailCallback;
import app.onboarding.SignUpProgressConsumer;
import app.onboarding.TermsLinkSpan;
import app.onboarding.AddDisposableConsumer;

import java.util.HashMap;
import java.util.List;

public class SignUpActivity extends BaseActivity implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Set by showProgressDialog and dismissed in onPause and onAuthSuccess, so whichever runs
     * first closes it.
     */
    public AppCompatDialog progressDialog;

    public EditText firstNameInput,lastNameInput,emailInput,passwordInput,phoneInput;
    public SignInButton googleLoginButton;
    public AppCompatButton signUpButton;
    public LinearLayout msLoginLayout,oktaLoginLayout,localLoginLayout,orDividerLayout;

    /**
     * None of the three provider clients is assigned in this class, and each click path checks for
     * null first; while a client is null its click does nothing.
     */
    public GoogleApiClient googleApiClient;
    public IPublicClientApplication msClient;
    public WebAuthClient oktaClient;

    public FirebaseAnalytics analytics;
    public FirebaseCrashlytics crashlytics;
    /**
     * Read by exchangeAccessToken for the mobile client id and audience; this class never assigns
     * it, so it must be set before any token exchange.
     */
    public AuthenticationMechanism authenticationMechanism;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before the content view is set, which is why these
        // calls come ahead of setContentView; FLAG_SECURE keeps the window out of screenshots and
        // non-secure displays.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign_up);
        // The trace is stopped before the authentication-mechanism request, so it measures only
        // view setup.
        AppUtils.startTrace("SignUp", "onCreate");

        AppUtils.setupUI(findViewById(R.id.sign_up_screen),
                SignUpActivity.this);

        analytics = FirebaseAnalytics.getInstance(this);
        crashlytics = FirebaseCrashlytics.getInstance();
        // The instance token arrives asynchronously on the main thread and is saved under
        // firebase_key only on success; onAuthSuccess reads that key later, so a failed or
        // still-pending lookup means no key is registered after sign-in.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(TaskExecutors.MAIN_THREAD,
                new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful())
                            return;
                        String firebaseKey = task.getResult().getToken();
                        AppUtils.putString(SignUpActivity.this, "firebase_key", firebaseKey);
                    }
                });

        firstNameInput = findViewById(R.id.input_first_name);
        lastNameInput = findViewById(R.id.input_last_name);
        emailInput = findViewById(R.id.input_email);
        passwordInput = findViewById(R.id.input_password);
        phoneInput = findViewById(R.id.input_phone);
        googleLoginButton = findViewById(R.id.google_login);

        googleLoginButton.setSize(SignInButton.SIZE_WIDE);
        googleLoginButton.setOnClickListener(this);
        // The label is reached as the button's first child and cast to TextView, so this depends
        // on SignInButton keeping that internal layout.
        TextView mGoogleButton = (TextView) googleLoginButton.getChildAt(0);
        mGoogleButton.setText("Sign in with Google");
        mGoogleButton.setGravity(Gravity.CENTER);

        signUpButton = findViewById(R.id.signup_button);
        signUpButton.setOnClickListener(this);

        msLoginLayout = findViewById(R.id.ms_login);
        msLoginLayout.setOnClickListener(this);

        oktaLoginLayout = findViewById(R.id.okta_login);
        localLoginLayout = findViewById(R.id.ll_local_login);
        orDividerLayout = findViewById(R.id.ll_or_divider);

        // createFromAsset throws if the font file is absent from assets.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/ms_login_segoe_ui_regular.ttf");
        TextView loginBtnText = (TextView) findViewById(R.id.login_btn_txt);
        loginBtnText.setTypeface(tf);

        TextView loginSignup = findViewById(R.id.terms_signup);
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        loginSignup.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString termsString = new SpannableString(getString(R.string.terms_condition));

        TermsLinkSpan clickableTerm = new TermsLinkSpan(this);

        PrivacyLinkSpan clickablePrivacy = new PrivacyLinkSpan(this);

        // The span ranges are fixed character offsets into the terms_condition string, with
        // exclusive ends; changing or translating that text without updating them moves the links,
        // and an end past the text length makes setSpan throw.
        termsString.setSpan(clickableTerm,58,78,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsString.setSpan(clickablePrivacy,83,97,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        loginSignup.setText(termsString);
        // A transparent highlight stops a colored box from showing over a tapped link.
        loginSignup.setHighlightColor(Color.TRANSPARENT);
        AppUtils.stopTrace("SignUp", "onCreate");

        // The reply goes to SignUpAuthProvidersCallback with this activity; the request is made
        // after the views are bound, so those fields are ready when it arrives.
        ApiClient
                .getInstance(this)
                .apiService
                .getAuthenticationMechanisms()
                .compose(ApiClient::applySchedulers)
                .subscribe(new SignUpAuthProvidersCallback(this));

    }

    /**
     * Dispatches on the clicked view's id.
     */
    @Override
    public void onClick (View view){

        switch (view.getId()) {
            case R.id.google_login:
                // The sign-out is only started here, and its result goes to
                // SignUpGoogleStatusListener; the sign-in intent below is launched without waiting
                // for it.
                if (googleApiClient != null && googleApiClient.isConnected()) {
                    Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(new SignUpGoogleStatusListener(this));
                }
                if (googleApiClient == null) {
                    break;
                }
                final Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                // Request code 1 is what onActivityResult matches to read the Google result.
                startActivityForResult(signInIntent, 1);
                break;

            case R.id.ms_login:
                if (msClient != null) {
                    // Asks for the User.Read scope; the outcome goes to SignUpMsalAuthCallback.
                    msClient.acquireToken(SignUpActivity.this, new String[]{"User.Read"}, new SignUpMsalAuthCallback(this));
                }
                break;

            case R.id.okta_login:
                if (oktaClient != null) {
                    final OktaAuthListener cb = new OktaAuthListener(this);
                    // The listener is registered with this activity before signIn is called, so it
                    // is in place when the result returns.
                    oktaClient.registerCallback(cb, SignUpActivity.this);
                    AuthenticationPayload params = new AuthenticationPayload.Builder().build();
                    oktaClient.signIn(this, params);
                }
                break;

            case R.id.signup_button:
                // The else-if chain stops at the first failed check, so each tap shows at most one
                // toast. For example, a first name of three spaces trims to length 0 and fails
                // first, even if every other field is empty. The password is not trimmed, so eight
                // spaces pass both password checks.
                boolean isvalid = true;
                if (firstNameInput.getText().toString().trim().length() == 0) {
                    isvalid = false;
                    Toast.makeText(this, "Please enter your First Name",
                            Toast.LENGTH_SHORT).show();

                } else if (lastNameInput.getText().toString().trim().length() == 0) {
                    isvalid = false;

                    Toast.makeText(this, "Please enter your Last Name",
                            Toast.LENGTH_SHORT).show();
                } else if (emailInput.getText().toString().trim().length() == 0) {
                    isvalid = false;

                    Toast.makeText(this, "Please enter your Email",
                            Toast.LENGTH_SHORT).show();
                } else if (passwordInput.getText().toString().length() == 0) {
                    isvalid = false;
                    Toast.makeText(this, "Please enter your Password",
                            Toast.LENGTH_SHORT).show();
                } else if (passwordInput.getText().toString().length() < 8) {
                    isvalid = false;
                    Toast.makeText(this, "Password must be atleast 8 Characters long",
                            Toast.LENGTH_SHORT).show();
                } else if (phoneInput.getText().toString().length() == 0) {
                    isvalid = false;
                    Toast.makeText(this, "Please enter your Phone Number",
                            Toast.LENGTH_SHORT).show();
                } else if (!Patterns.PHONE.matcher(phoneInput.getText().toString()).matches()) {
                    isvalid = false;
                    Toast.makeText(this, "Please enter valid Phone Number",
                            Toast.LENGTH_SHORT).show();
                }

                if (isvalid) {
                    boolean isconnected = false;
                    // An exception while reading connectivity is reported to Crashlytics and
                    // leaves isconnected false, so the user sees the offline toast and no request
                    // is sent.
                    try {
                        ConnectivityManager cm = (ConnectivityManager) getSystemService(this.CONNECTIVITY_SERVICE);
                        isconnected = ((cm != null) && (cm.getActiveNetworkInfo() != null)
                                && cm.getActiveNetworkInfo().isConnected());
                    }
                    catch (Exception ex)
                    {
                        FirebaseCrashlytics.getInstance().recordException(ex);
                    }

                    if(isconnected){
                        // Only the email is trimmed before sending; the names are sent with any
                        // surrounding spaces that passed validation.
                        UserSignupPOST userSignupPOST = new UserSignupPOST(
                                firstNameInput.getText().toString(),
                                lastNameInput.getText().toString(),
                                emailInput.getText().toString().trim(),
                                phoneInput.getText().toString(),
                                passwordInput.getText().toString(),
                                passwordInput.getText().toString(),
                                phoneInput.getText().toString());
                        // SignUpProgressConsumer runs on subscription, before the response
                        // arrives, and SignUpEmailCallback then receives the result.
                        ApiClient.getInstance(this)
                                .client
                                .signUp(userSignupPOST)
                                .compose(ApiClient::applySchedulers)
                                .doOnSubscribe(new SignUpProgressConsumer(this))
                                .subscribe(new SignUpEmailCallback(this));
                    } else {
                        Toast.makeText(this,"No Internet Connection Found",Toast.LENGTH_SHORT).show();
                    }
                }
                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the progress dialog when the activity leaves the foreground, so it does not stay
        // over another screen.
        AppUtils.dismissDialog(progressDialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1, the Google sign-in started in onClick, is handled; a null or
        // unsuccessful result shows the failure toast.
        if (requestCode == 1) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result != null && result.isSuccess()) {
                final String tokenId = result.getSignInAccount().getIdToken();
                // The ID token is not sent yet; the phone dialog later sends it with the number
                // under the provider name goog.
                promptPhoneNumber("goog", tokenId);
            } else {
                Toast.makeText(SignUpActivity.this, "Google login failed, " +
                        "Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Static helper that stores the dialog in the activity's field, so onPause and onAuthSuccess
     * can dismiss it.
     */
    public static void showProgressDialog(SignUpActivity activity){
        activity.progressDialog = AppUtils.showProgressDialog(activity,
                "Please wait ...",
                false);
    }

    /**
     * Takes an app JWT, closes the progress dialog and persists the session values: the token
     * under pv_token, an unseen count of 0 and islogout set to false.
     */
    public void onAuthSuccess(final String authJwt) {
        AppUtils.dismissDialog(progressDialog);
        // The shared client is cleared before the token is stored, and every later request in this
        // method goes through getInstance again.
        ApiClient.instance = null;
        AppUtils.putString(this, "pv_token", authJwt);
        AppUtils.saveString(this, "unseen", "0");
        AppUtils.putBoolean(this, "islogout", false);

        final String firebaseKey = AppUtils.getString(this, "firebase_key", null);
        // Firebase registration happens only if the token lookup from onCreate has already stored
        // a key. Its outcome is kept in firebase_reg, and on success the key is also attached to
        // Crashlytics reports as fb_key.
        if (firebaseKey != null) {
            JsonObject res = new JsonObject();
            res.addProperty("firebase_key", firebaseKey);

            ApiClient.getInstance(this)
                    .apiService
                    .registerFirebaseKey(res)
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new Consumer() {
                        @Override
                        public void accept(Object o) {
                            final Disposable disposable = (Disposable) o;
                            // Each subscription is added to the inherited disposables collection.
                            disposables.add(disposable);
                        }
                    })
                    .subscribe(new RequestCallback() {
                        @Override
                        public void onResult(Object result, String error) {
                            final JsonObject response = (JsonObject) result;
                            if (error == null) {
                                AppUtils.putBoolean(SignUpActivity.this, "firebase_reg", true);
                                crashlytics.setCustomKey("fb_key", firebaseKey);
                            } else {
                                AppUtils.putBoolean(SignUpActivity.this, "firebase_reg", false);
                            }
                        }
                    });
        }

        // The user fetch starts at once and does not wait for Firebase registration; it uses
        // callback-style enqueue rather than the Rx chain.
        ApiClient
                .getInstance(this)
                .apiService
                .getCurrentUser()
                .enqueue(new SignUpUserDetailsCallback(this));

    }

    /**
     * Requires authenticationMechanism to be set, or getMobileClientId throws a
     * NullPointerException. The token goes to exchangeToken together with the mechanism's mobile
     * client id and audience, and the reply is handled by MsLoginObserver, the same observer the
     * Microsoft sign-up uses.
     */
    public final void exchangeAccessToken(String accessToken){
        JsonObject request = new JsonObject();
        request.addProperty("accessToken", accessToken);
        request.addProperty("client_id", authenticationMechanism.getMobileClientId());
        request.addProperty("base_url", authenticationMechanism.getMobileAudience());

        ApiClient
                .getInstance(this)
                .client
                .exchangeToken(request)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new AddDisposableConsumer(this))
                .subscribe(new MsLoginObserver(this));
    }

    /**
     * Linear scan that returns the first mechanism whose provider equals name exactly
     * (case-sensitive), or null if none match or the list is empty. For providers [google, okta]
     * and name okta, it returns the second element. An element with a null provider makes the
     * equals call throw.
     */
    public static AuthenticationMechanism findMechanismByProvider(SignUpActivity activity, List<AuthenticationMechanism> ms, String name) {
        AuthenticationMechanism result = null;
        for (AuthenticationMechanism m : ms) {
            if (m.getProvider().equals(name)) {
                result = m;
                break;
            }
        }
        return result;
    }

    /**
     * Sends the Google ID token with the confirmed phone number; SignUpSubscribeConsumer runs on
     * subscribe, and GoogleLoginObserver handles the reply.
     */
    public static void signUpWithGoogle(SignUpActivity activity, String idToken, String phone) {
        ApiClient
                .getInstance(activity)
                .client
                .googleSignUp(idToken, phone)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new SignUpSubscribeConsumer(activity))
                .subscribe(new GoogleLoginObserver(activity));
    }

    /**
     * Same shape as the Google path, but it calls microsoftSignUp, with SignUpDisposableConsumer
     * on subscribe and MsLoginObserver for the reply.
     */
    public static void signUpWithMicrosoft(SignUpActivity activity, String idToken, String phone) {
        ApiClient
                .getInstance(activity)
                .client
                .microsoftSignUp(idToken, phone)
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new SignUpDisposableConsumer(activity))
                .subscribe(new MsLoginObserver(activity));
    }

    /**
     * The Okta path goes through exchangeAccessToken with the token sent as accessToken, so it
     * also needs authenticationMechanism to be set.
     */
    public static void signUpWithOkta(SignUpActivity activity, String idToken, String phone) {
        activity.exchangeAccessToken(idToken);
    }

    public static void handleMicrosoftResult(SignUpActivity activity, final IAuthenticationResult authenticationResult) {
        // Only a non-null result whose account carries an ID token leads to the phone prompt,
        // under the provider name ms.
        if (authenticationResult != null && authenticationResult.getAccount().getIdToken() != null) {
            activity.promptPhoneNumber("ms", authenticationResult.getAccount().getIdToken());
        } else {
            Toast.makeText(activity, "Microsoft login failed, Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    public final void promptPhoneNumber(final String providerName, final String idToken) {
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);
        // The forgot-password layout is reused for its single text_input field.
        final View alertLayout = getLayoutInflater().inflate(R.layout.activity_forgot_password, null);
        builderSingle.setView(alertLayout);
        final EditText phoneNumberInput = alertLayout.findViewById(R.id.text_input);
        phoneNumberInput.setHint("Enter your Phone Number");
        phoneNumberInput.setInputType(InputType.TYPE_CLASS_PHONE);
        // A cancelable dialog can be closed with back or an outside tap, which starts no sign-up.
        builderSingle.setCancelable(true);
        // The real click handling is attached after show() so the dialog stays open on invalid input
        builderSingle.setPositiveButton("Submit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) { }
        });
        builderSingle.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        final AlertDialog dialog = builderSingle.create();
        dialog.setTitle(getString(R.string.phone_number_title));
        dialog.setMessage(getString(R.string.phone_number_dialog));
        dialog.show();

        // getButton returns the button only after the dialog is shown, so this must follow show();
        // this listener replaces the builder's no-op one.
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phoneNumber = phoneNumberInput.getText().toString();

                if (Patterns.PHONE.matcher(phoneNumber).matches()) {
                    // Provider names must match the literals used by callers: goog, ms or okta.
                    // Any other name only dismisses the dialog and sends no request.
                    if (providerName.equals("goog")) {
                        signUpWithGoogle(SignUpActivity.this, idToken, phoneNumber);
                    } else if (providerName.equals("ms")) {
                        signUpWithMicrosoft(SignUpActivity.this, idToken, phoneNumber);
                    } else if (providerName.equals("okta")) {
                        signUpWithOkta(SignUpActivity.this, idToken, phoneNumber);
                    }
                    // Dismissal comes after dispatch, and only for a number that matched
                    // Patterns.PHONE; an invalid number keeps the dialog open with a toast.
                    dialog.dismiss();
                } else {
                    Toast.makeText(SignUpActivity.this, "Please check the number you have entered", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
