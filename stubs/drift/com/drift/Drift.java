/*
 * Stand-in for drift.com.drift.Drift (Drift Android SDK, a live-chat service with its own server;
 * not served). Nothing is sent to a chat server: setup() keeps the embed (clearing the stored
 * user when the embed changed since the last run, as the SDK does), registerUser() stores the
 * user's Auth locally, and logout() deletes it. The stored state lives in a private
 * SharedPreferences file so that it survives restarts.
 */
package drift.com.drift;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import drift.com.drift.model.Auth;
import drift.com.drift.model.Embed;

public class Drift {

    static final String PREFS = "drift_sdk";

    private static Context context;

    public static synchronized void setup(Application application, String embedId) {
        context = application.getApplicationContext();
        Embed stored = Embed.Companion.getInstance();
        if (stored == null || !embedId.equals(stored.getId())) {
            Auth.Companion.deleteAuth();
        }
        Embed.Companion.setInstance(new Embed(embedId));
    }

    public static synchronized void registerUser(String userId, String email) {
        if (context == null) {
            throw new IllegalStateException("Drift.setup must be called before registerUser");
        }
        Auth.Companion.setInstance(new Auth(userId, email));
    }

    public static synchronized void logout() {
        Auth.Companion.deleteAuth();
    }

    /** The private store of the stand-in, or null before setup. */
    public static synchronized SharedPreferences prefs() {
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
