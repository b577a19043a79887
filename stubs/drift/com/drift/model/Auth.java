/*
 * Stand-in for drift.com.drift.model.Auth (Drift Android SDK, not served): the registered chat
 * user, kept in the Drift stand-in's store.
 */
package drift.com.drift.model;

import android.content.SharedPreferences;

import drift.com.drift.Drift;

public class Auth {

    public static final Companion Companion = new Companion();

    private final String userId;
    private final String email;

    public Auth(String userId, String email) {
        this.userId = userId;
        this.email = email;
    }

    public String getUserId() {
        return userId;
    }

    public String getEmail() {
        return email;
    }

    public static final class Companion {
        private static final String KEY_USER = "auth_user_id";
        private static final String KEY_EMAIL = "auth_email";

        Companion() {
        }

        /** The registered user, or null when none is. */
        public Auth getInstance() {
            SharedPreferences prefs = Drift.prefs();
            String userId = prefs != null ? prefs.getString(KEY_USER, null) : null;
            return userId != null ? new Auth(userId, prefs.getString(KEY_EMAIL, null)) : null;
        }

        public void setInstance(Auth auth) {
            SharedPreferences prefs = Drift.prefs();
            if (prefs != null) {
                prefs.edit().putString(KEY_USER, auth.getUserId()).putString(KEY_EMAIL, auth.getEmail()).apply();
            }
        }

        public void deleteAuth() {
            SharedPreferences prefs = Drift.prefs();
            if (prefs != null) {
                prefs.edit().remove(KEY_USER).remove(KEY_EMAIL).apply();
            }
        }
    }
}
