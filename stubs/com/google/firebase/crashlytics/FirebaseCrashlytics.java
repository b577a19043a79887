/*
 * Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics, not served).
 * Instead of uploading reports to a crash server, it records them to android.util.Log under the
 * tag "Crashlytics", together with the user id and custom keys set so far. Only the members the
 * app calls are here.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {

    static final String TAG = "Crashlytics";

    private static FirebaseCrashlytics instance;

    private final Map<String, String> customKeys = new LinkedHashMap<>();
    private String userId;
    private boolean collectionEnabled = true;

    FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    /** While collection is off nothing is recorded. */
    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "recordException called with null; ignored");
            return;
        }
        if (collectionEnabled) {
            Log.e(TAG, "non-fatal" + context(), throwable);
        }
    }

    public synchronized void log(String message) {
        if (collectionEnabled) {
            Log.i(TAG, message);
        }
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void setCustomKey(String key, String value) {
        if (key != null) {
            customKeys.put(key, value);
        }
    }

    private String context() {
        StringBuilder sb = new StringBuilder();
        if (userId != null) {
            sb.append(" user=").append(userId);
        }
        if (!customKeys.isEmpty()) {
            sb.append(" keys=").append(customKeys);
        }
        return sb.toString();
    }
}
