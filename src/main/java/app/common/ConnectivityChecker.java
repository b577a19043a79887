/*
 * Reports whether the given context's active network is connected. isConnected and
 * isNetworkAvailable both return exactly what isConnected2 returns.
 */
package app.common;

import android.content.Context;
import android.net.ConnectivityManager;

public class ConnectivityChecker {

    public Context context;

    public ConnectivityChecker(Context context) {
        this.context = context;
    }

    public boolean isConnected2() {
        boolean connected = false;
        // A null context gives false. An exception while querying the connectivity service is
        // recorded to Crashlytics rather than thrown, and the result stays false.
        if (context != null) {

            try {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null && cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected()) {
                    connected = true;
                }
            } catch (Exception e) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }

        }
        return connected;
    }

    public boolean isConnected() {
        return isConnected2();
    }

    public boolean isNetworkAvailable() {
        return isConnected2();
    }
}
