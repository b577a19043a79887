/*
 * Runs the launch screen: it checks app versions against Firebase Remote Config, optionally asks
 * for device authentication, and then either opens HomeActivity for a user with a stored token or
 * reveals the onboarding pager with its login and sign-up actions. onCreate starts the config
 * fetch and, at the same time, either begins authentication or posts authRunnable with a 5-second
 * fallback delay. The fetch listener cancels that pending post and then chooses between a forced
 * update dialog, an optional update dialog, or continuing. authRunnable is where every continuing
 * path ends, and the authStarted and authRunnableRan flags stop the fetch listener from starting
 * authentication or the runnable a second time.
 */
package com.belvinia.belvinia.ui.onboarding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.material.tabs.TabLayout;
import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;

import app.ui.base.BaseActivity;
import app.onboarding.WelcomePageChangeListener;
import app.onboarding.WelcomePagerAdapter;
import app.onboarding.WelcomeCloseTransaction;
import app.util.AppUtils;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import com.google.android.gms.common.api.internal.LifecycleActivity;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public class WelcomeActivity extends BaseActivity {

    public ViewPager onboardingViewPager;
    public Handler autoSlideHandler, authHandler;


    public WelcomePagerAdapter welcomePagerAdapter;

    public Button btnAuthenticate;

    public FirebaseRemoteConfig remoteConfig;
    /**
     * Until a fetch succeeds, both remote versions stay 0, so with appVersionCode 255 neither 255
     * < 0 check passes and no update dialog appears.
     */
    public int forcedUpdateVersion = 0, updateVersion = 0, appVersionCode = 255;
    /**
     * Set only when a fetch succeeds; onResume reads it to decide whether the version checks can
     * be repeated.
     */
    public boolean remoteConfigFetched = false;

    /**
     * Page the auto-slide runnable last moved to, kept in the range 0 to 3.
     */
    public int pageIndex = 0;
    public LinearLayout bottomLayout;
    public ProgressBar progressBar;
    public TabLayout tabLayout;

    public BiometricManager biometricManager;
    public boolean biometricEnabled;
    /**
     * Set by authenticateOrProceed so the fetch listener does not open a second prompt.
     */
    public boolean authStarted = false;
    /**
     * Set when authRunnable starts, so a late fetch result does not post it again.
     */
    private boolean authRunnableRan = false;

    public Executor executor;

    public Runnable autoSlideRunnable = new Runnable() {
        @Override
        public void run() {
            // Wraps after the last page: at 3 it resets to -1, and the pre-increment below lands
            // on 0, giving the cycle 0, 1, 2, 3, 0; the runnable does not re-post itself here.
            if (pageIndex == 3) pageIndex = -1;
            onboardingViewPager.setCurrentItem(++pageIndex);
        }
    };

    public Runnable authRunnable = new Runnable() {
        @Override
        public void run() {
            authRunnableRan = true;
            // Migration runs before the token lookup, so a token stored only under the legacy key
            // is copied to pv_token first and is found by the check below.
            WelcomeActivity.migrateLegacyPrefs(WelcomeActivity.this);
            // With a token, the user goes straight to HomeActivity, and finish removes this screen
            // from the back stack.
            if (AppUtils.getEncryptedString(WelcomeActivity.this, "pv_token", null) != null) {
                Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            } else {
                io.realm.BaseRealm baseRealm = realm;
                // Validity is checked before the realm's shared state is read; the transaction
                // below runs only when that realm is not empty.
                baseRealm.checkIfValid();
                if (!baseRealm.sharedRealm.isEmpty()) {
                    realm.executeTransaction(new WelcomeCloseTransaction(WelcomeActivity.this));
                }
                progressBar.setVisibility(View.GONE);
                // These three lines set up the entry animation: the tabs are collapsed vertically
                // and the bottom bar is pushed below its own height plus 400 px. Both are then
                // animated back into place over 400 ms.
                tabLayout.setScaleY(0);
                tabLayout.setPivotY(100);
                bottomLayout.setTranslationY(bottomLayout.getHeight() + 400);

                tabLayout.setupWithViewPager(onboardingViewPager, true);

                tabLayout.animate().scaleY(1).setDuration(400).start();
                bottomLayout.setVisibility(View.VISIBLE);
                bottomLayout.animate().translationY(0).setDuration(400).setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator()).start();
                // The flag is set before the notify call so the pager picks up the adapter's
                // changed state.
                welcomePagerAdapter.showAll = true;
                // Notify the pager that its data set changed
                welcomePagerAdapter.notifyDataSetChanged();
                // The first automatic page turn happens 3 s after onboarding appears.
                autoSlideHandler.postDelayed(autoSlideRunnable, 3000);
                onboardingViewPager.addOnPageChangeListener(new WelcomePageChangeListener(WelcomeActivity.this));
            }
        }
    };

    /**
     * Copies firebase_key and the firebase_reg flag from the old preferences file into AppUtils
     * storage, then clears that file, so the Firebase part only has an effect the first time. A
     * legacy "token" value is moved into pv_token and removed through AppUtils.removePref.
     */
    public static void migrateLegacyPrefs(WelcomeActivity activity) {
        String firebaseKey = activity.getSharedPreferences("firebase-prefrences", MODE_PRIVATE).getString("firebase_key", null);
        if (firebaseKey != null) {
            AppUtils.putStoredString(activity, "firebase_key", firebaseKey);
        }
        if (activity.getSharedPreferences("firebase-prefrences", MODE_PRIVATE).getBoolean("firebase_reg", false)) {
            AppUtils.saveBoolean(activity, "firebase_reg", true);
        }
        activity.getSharedPreferences("firebase-prefrences", MODE_PRIVATE).edit().clear().apply();

        String legacyToken = activity.getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", MODE_PRIVATE).getString("token", null);
        if (legacyToken != null) {
            AppUtils.putStoredString(activity, "pv_token", legacyToken);
            AppUtils.removePref(activity, "token");
        }
    }

    /**
     * Static entry point used by the authenticate button's click listener.
     */
    public static void startAuthentication(WelcomeActivity activity) {
        activity.showBiometricPrompt();
    }

    public void goLogin(View view) {
        startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
    }

    public void goSignUp(View view) {
        startActivity(new Intent(WelcomeActivity.this, SignUpActivity.class));
    }

    /**
     * Hides the retry button and shows progress while the prompt is up; callbacks arrive on
     * executor, the main-thread executor built in onCreate, so they can touch views directly.
     */
    public final void showBiometricPrompt() {
        btnAuthenticate.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        BiometricPrompt.PromptInfo.Builder pInfo = new BiometricPrompt.PromptInfo.Builder();
        pInfo.setTitle("Authentication Required!");
        pInfo.setDescription("Please authenticate to open Lexdesk");
        // BIOMETRIC_WEAK | DEVICE_CREDENTIAL
        pInfo.setAllowedAuthenticators(33023);
        BiometricPrompt.PromptInfo promptInfo = pInfo.build();
        BiometricPrompt biometricPrompt = new BiometricPrompt(WelcomeActivity.this,
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode,
                                              CharSequence errString) {
                // Every error shows this toast, but only cancellation brings back the retry
                // button; other error codes leave the progress bar showing.
                Toast.makeText(WelcomeActivity.this, "Authentication error", Toast.LENGTH_SHORT).show();
                // 10: canceled by the user
                if (errorCode == 10) {
                    btnAuthenticate.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult
                                                  result) {
                // Success only continues when the app is not below the forced version. For
                // example, with a forced version of 300 and 255 here, nothing is posted and the
                // forced dialog stays up.
                if (appVersionCode >= forcedUpdateVersion) {
                    authHandler.postDelayed(authRunnable, 10);
                }
            }

            @Override
            public void onAuthenticationFailed() {
                // A failed attempt only shows a toast; BiometricPrompt keeps the prompt open for
                // another try.
                Toast.makeText(WelcomeActivity.this, "Authentication failed", Toast.LENGTH_SHORT).show();
            }
        });
        biometricPrompt.authenticate(promptInfo);

    }

    /**
     * Asks about the same authenticator set the prompt uses; any nonzero result skips the prompt
     * and runs authRunnable after 10 ms.
     */
    public final void authenticateOrProceed() {
        authStarted = true;
        int canAuthenticate = biometricManager.canAuthenticate(33023);

        // 0: authentication is available
        if (canAuthenticate == 0) {
            showBiometricPrompt();
        } else {
            authHandler.postDelayed(authRunnable, 10);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature and fullscreen flag must be set before setContentView, because the
        // platform rejects feature requests after content is added.
        requestWindowFeature(getWindow().FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        executor = androidx.core.content.ContextCompat.getMainExecutor(this);
        biometricManager = BiometricManager.from(this);
        SharedPreferences prefs = getSharedPreferences("com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY", MODE_PRIVATE);
        // The biometric setting is read once, from the same legacy preferences file that
        // migrateLegacyPrefs reads the token from.
        biometricEnabled = prefs.getBoolean("has_enabled_biometric_auth", false);

        onboardingViewPager = findViewById(R.id.welcome_pager);
        bottomLayout = findViewById(R.id.bottom_layout_welcome);
        progressBar = findViewById(R.id.progressBar);
        tabLayout = findViewById(R.id.tab_layout);
        btnAuthenticate = findViewById(R.id.btn_authenticate);
        // Separate handlers let authRunnable be cancelled with removeCallbacks without touching
        // auto-slide posts.
        autoSlideHandler = new Handler();
        authHandler = new Handler();
        welcomePagerAdapter = new WelcomePagerAdapter(getSupportFragmentManager());
        onboardingViewPager.setAdapter(welcomePagerAdapter);

        btnAuthenticate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WelcomeActivity.startAuthentication(WelcomeActivity.this);
            }
        });

        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A zero interval makes every launch fetch fresh values instead of using cached ones.
        settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();
        FirebaseRemoteConfig config = remoteConfig;
        config.setConfigSettingsAsync(configSettings);

        com.google.android.gms.tasks.Task<Boolean> fetchTask = remoteConfig.fetchAndActivate();

        com.google.android.gms.tasks.OnCompleteListener<Boolean> onFetchComplete = new com.google.android.gms.tasks.OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(com.google.android.gms.tasks.Task<Boolean> task) {
                // On failure the version fields keep their previous values (0 at first), so the
                // flow falls through to the continue branch.
                if (task.isSuccessful()) {
                    // getLong returns 0 if either value is empty or
                    // not a number.
                    updateVersion = (int) remoteConfig.getLong("android_update_version_code");
                    forcedUpdateVersion = (int) remoteConfig.getLong("android_forced_update_version_code");
                    remoteConfigFetched = true;
                }
                // Cancels the 5-second fallback from onCreate, so the decision below controls what
                // happens next.
                authHandler.removeCallbacks(authRunnable);
                // The forced check comes first. For example, with 255 against a forced version of
                // 260 and an update version of 270, only the forced dialog shows.
                if (appVersionCode < forcedUpdateVersion) {
                    showForceUpdateDialog();
                } else if (appVersionCode < updateVersion) {
                    showOptionalUpdateDialog();
                } else {
                    if (biometricEnabled) {
                        if (!authStarted) {
                            authenticateOrProceed();
                        }
                    } else if (!authRunnableRan) {
                        authHandler.postDelayed(authRunnable, 10);
                    }
                }
            }
        };

        // Listen on the main thread and drop the listener when this activity stops
        fetchTask.addOnCompleteListener(this, onFetchComplete);

        // Authentication starts at once without waiting for the fetch; otherwise the 5 s post
        // makes sure the screen moves on even if the fetch never completes.
        if (biometricEnabled) {
            authenticateOrProceed();
        } else {
            authHandler.postDelayed(authRunnable, 5000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending authRunnable so it cannot start activities after this one is
        // destroyed.
        authHandler.removeCallbacks(authRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the version checks when returning to the screen, for example from the store, so
        // the forced dialog appears again after its button has dismissed it.
        if (remoteConfigFetched) {
            if (appVersionCode < forcedUpdateVersion) {
                showForceUpdateDialog();
            } else if (appVersionCode < updateVersion) {
                showOptionalUpdateDialog();
            }
        }
    }

    /**
     * The dialog is not cancelable and has only an update action, so the user cannot get past it;
     * onResume shows it again on return.
     */
    public final void showForceUpdateDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Update Available");
        builder.setMessage(R.string.force_update);
        builder.setPositiveButton("Update Now", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            final String appPackageName = getPackageName();
            Uri uri = Uri.parse("market://details?id=" + appPackageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                // The market: URI opens an installed store app; if no activity handles it, the
                // catch opens the store's web page in a browser instead.
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
        builder.setCancelable(false);

        androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same update action as the forced dialog, plus "Later", which continues into authRunnable
     * after 10 ms.
     */
    public final void showOptionalUpdateDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Update Available");
        builder.setMessage(R.string.optional_update);
        builder.setPositiveButton("Update Now", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            final String appPackageName = getPackageName();
            Uri uri = Uri.parse("market://details?id=" + appPackageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
        builder.setNegativeButton("Later", (dialogInterface, i) -> {
            authHandler.postDelayed(authRunnable, 10);
        });
        builder.setCancelable(false);

        androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.show();
    }
}
