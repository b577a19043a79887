package app.home.actions;

import android.widget.Toast;

import com.belvinia.belvinia.ui.home.HomeActivity;

import app.util.AppUtils;

/**
 * Only onAuthenticationSucceeded sets the flag. The error and failure paths show a toast but never clear a flag set
 * earlier.
 */
public class BiometricAuthCallback extends androidx.biometric.BiometricPrompt.AuthenticationCallback {
    public final HomeActivity activity;

    public BiometricAuthCallback(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        Toast.makeText(activity, "Authentication error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthenticationFailed() {
        Toast.makeText(activity, "Authentication failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthenticationSucceeded(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        AppUtils.saveBoolean(activity, "has_enabled_biometric_auth", true);
    }
}
