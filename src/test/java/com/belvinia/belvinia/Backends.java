package com.belvinia.belvinia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.widget.TextView;
import app.network.ApiClient;
import backend.Backend;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * What the host does before the app's screens run, for the start command and the tests: starts the
 * stand-in backend of stubs/backend, points the app's custom_url setting at it, and creates the
 * manifest's content providers (Android does that at process start; Robolectric does not). Each call starts
 * from empty data on both sides, as a fresh install would. Also signs a
 * user in through the app's own login screen.
 */
public final class Backends {
    public static final String PREFS = "com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY";
    private static String url;

    private Backends() {
    }

    /** Starts the backend once per JVM on a free port of 127.0.0.1 and returns its base URL. */
    public static synchronized String start() throws Exception {
        if (url == null) url = Backend.start(0);
        return url;
    }

    /** Starts the backend, points custom_url at it and creates the content providers. */
    public static String host() throws Exception {
        String base = start();
        Backend.reset();
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // Listeners of the previous test's screens would otherwise see this test's data.
        io.realm.internal.InMemoryStore.get(realm.getConfiguration().getPath()).getObservers().clear();
        realm.executeTransaction(r -> r.deleteAll());
        realm.close();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("custom_url", base).commit();
        // A process starts with none of them; Robolectric keeps the previous test's in static fields.
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
        ApiClient.instance = null;
        java.lang.reflect.Field fileProviderCache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        fileProviderCache.setAccessible(true);
        ((java.util.Map<?, ?>) fileProviderCache.get(null)).clear();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                try {
                    Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return base;
    }

    public static String signUp(String email, String password) {
        return signUp(email, password, false);
    }

    /** As signUp; solo: an account with no team. */
    public static String signUp(String email, String password, boolean solo) {
        return Backend.signUp(email, password, email.substring(0, email.indexOf('@')), "User", solo);
    }

    /** Runs the main looper, with real time passing for network replies, until the condition holds. */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /**
     * Hosts the app, signs a new user up on the backend and logs in through LoginActivity as a person
     * would; returns the intent of the screen the login opened (the home screen).
     */
    public static Intent logIn(String email, String password) throws Exception {
        host();
        signUp(email, password);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        Activity a = login.get();
        ((TextView) a.findViewById(R.id.input_email)).setText(email);
        ((TextView) a.findViewById(R.id.input_password)).setText(password);
        a.findViewById(R.id.login_button).performClick();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null, 10000);
        login.pause().stop().destroy();
        if (next[0] == null) throw new AssertionError("login did not open a screen");
        return next[0];
    }
}
