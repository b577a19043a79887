/*
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not
 * served). There is no remote config server here: a fetch fails (its Task completes with an
 * exception), and values are answered from the defaults, which are Remote Config's static
 * defaults ("" for a string) since the app sets none. Tasks come from the served
 * play-services-tasks. Only the members the app calls are here.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";

    public static final long DEFAULT_VALUE_FOR_LONG = 0L;

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings configSettings) {
        synchronized (this) {
            settings = configSettings;
        }
        return Tasks.forResult(null);
    }

    /** Completes unsuccessfully: no config can be fetched, so nothing new is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new Exception("Remote Config fetch failed: no remote config server is available"));
    }

    /** No value was ever fetched, so every key answers the static default. */
    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }

    /** No value was ever fetched, so every key answers the static default. */
    public long getLong(String key) {
        return DEFAULT_VALUE_FOR_LONG;
    }
}
