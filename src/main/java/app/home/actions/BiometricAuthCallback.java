package app.home.actions;

import android.widget.Toast;

import com.belvinia.belvinia.ui.home.HomeActivity;

import app.util.AppUtils;

/**
 * Only c() sets the flag. The error and failure paths show a toast but never clear a flag set
 * earlier.
 */
public class BiometricAuthCallback extends e.d.q_2.a_2 {
    public final HomeActivity activity;

    public BiometricAuthCallback(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode, CharSequence errString) {
        Toast.makeText(activity, "Authentication error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b() {
        Toast.makeText(activity, "Authentication failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void c(e.d.q_2.b_2 result) {
        AppUtils.saveBoolean(activity, "has_enabled_biometric_auth", true);
    }
}
