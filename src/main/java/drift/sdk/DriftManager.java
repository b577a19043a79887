package drift.sdk;

import android.app.Activity;
import android.content.Context;

import drift.com.drift.model.Auth;

import java.util.ArrayList;
import java.util.HashMap;

public final class DriftManager {

    public final ActivityTracker tracker = new ActivityTracker();

    /**
     * Returns null when no activity is tracked. Otherwise it returns the application context,
     * which is not bound to that activity's lifetime.
     */
    public static final Context getContext() {
        Activity activity = getActivity();

        return activity != null ? activity.getApplicationContext() : null;
    }

    /**
     * This reads instance without a null check, so calling it (or getContext) before instance is
     * assigned throws NullPointerException.
     */
    public static final Activity getActivity() {
        DriftManager drift = DriftManager.instance;

        return drift.tracker.currentActivity;
    }

    public static final void reset() {
        Auth.Companion.deleteAuth();
    }

    public static DriftManager instance;

    public DriftManager(Object marker) {
    }
}
