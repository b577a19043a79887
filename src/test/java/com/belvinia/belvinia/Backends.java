package com.belvinia.belvinia;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import backend.Backend;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the host does before the app's screens run, for the start command and the tests: starts the
 * stand-in backend of stubs/backend, points the app's custom_url setting at it, and creates the
 * manifest's content providers (Android does that at process start; Robolectric does not).
 */
final class Backends {
    static final String PREFS = "com.belvinia.belvinia.PREFERENCE_BELVINIA_KEY";
    private static String url;

    private Backends() {
    }

    /** Starts the backend once per JVM on a free port of 127.0.0.1 and returns its base URL. */
    static synchronized String start() throws Exception {
        if (url == null) url = Backend.start(0);
        return url;
    }

    /** Starts the backend, points custom_url at it and creates the content providers. */
    static String host() throws Exception {
        String base = start();
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("custom_url", base).commit();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                try {
                    Robolectric.buildContentProvider(
                            Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return base;
    }

    static String signUp(String email, String password) {
        return Backend.signUp(email, password, email.substring(0, email.indexOf('@')), "User");
    }
}
