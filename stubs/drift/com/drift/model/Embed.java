/*
 * Stand-in for drift.com.drift.model.Embed (Drift Android SDK, not served): the chat embed the app
 * was set up with, kept in the Drift stand-in's store.
 */
package drift.com.drift.model;

import android.content.SharedPreferences;

import drift.com.drift.Drift;

public class Embed {

    public static final Companion Companion = new Companion();

    private final String id;

    public Embed(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public static final class Companion {
        private static final String KEY = "embed_id";

        Companion() {
        }

        /** The stored embed, or null when none is stored or Drift is not set up yet. */
        public Embed getInstance() {
            SharedPreferences prefs = Drift.prefs();
            String id = prefs != null ? prefs.getString(KEY, null) : null;
            return id != null ? new Embed(id) : null;
        }

        public void setInstance(Embed embed) {
            SharedPreferences prefs = Drift.prefs();
            if (prefs != null) {
                prefs.edit().putString(KEY, embed.getId()).apply();
            }
        }
    }
}
