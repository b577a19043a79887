/*
 * Stand-in for at.favre.lib.armadillo.Armadillo (Armadillo encrypted SharedPreferences, not
 * served). Armadillo.create(context, prefName).encryptionFingerprint(context).build() gives a
 * SharedPreferences store; this stand-in does not encrypt: it wraps the plain SharedPreferences
 * file of that name (SecureSharedPreferences). The fingerprint is accepted and kept, but no key
 * is derived from it.
 */
package at.favre.lib.armadillo;

import android.content.Context;
import android.content.SharedPreferences;

public final class Armadillo {

    private Armadillo() {
    }

    public static Builder create(Context context, String prefName) {
        return new Builder(context, prefName);
    }

    public static final class Builder {
        private final Context context;
        private final String prefName;
        private Context fingerprintContext;

        Builder(Context context, String prefName) {
            if (context == null || prefName == null) {
                throw new IllegalArgumentException("context and prefName are required");
            }
            this.context = context;
            this.prefName = prefName;
        }

        /** The device/app fingerprint source; kept only, since the stand-in does not encrypt. */
        public Builder encryptionFingerprint(Context context) {
            this.fingerprintContext = context;
            return this;
        }

        public SharedPreferences build() {
            return new SecureSharedPreferences(context.getSharedPreferences(prefName, Context.MODE_PRIVATE));
        }
    }
}
