/*
 * Settles a settings switch after a biometric prompt. On an error or a rejected attempt, the
 * switch at position code is put back to enabled and a toast is shown. On success, the inverse is
 * saved under the has_enabled_biometric_auth preference and shown on the switch.
 */
package app.settings;

import android.widget.Toast;

import app.helpers.AppHelpers;
import app.util.AppUtils;

/**
 * Result of the biometric prompt. enabled is the current state, and only onAuthenticationSucceeded flips
 * it.
 */
public class BiometricCallback extends androidx.biometric.BiometricPrompt.AuthenticationCallback {
    public final SettingsFragment fragment;
    public final boolean enabled;
    public final int code;

    public BiometricCallback(SettingsFragment fragment, boolean enabled, int code) {
        this.fragment = fragment;
        this.enabled = enabled;
        this.code = code;
    }

    @Override
    public void onAuthenticationError(int error, CharSequence errorString) {
        fragment.adapter.setItemChecked(enabled, code);
        AppHelpers.showToastFromV(fragment, "Authentication error", Toast.LENGTH_SHORT);
    }

    @Override
    public void onAuthenticationFailed() {
        fragment.adapter.setItemChecked(enabled, code);
        AppHelpers.showToastFromV(fragment, "Authentication failed", Toast.LENGTH_SHORT);
    }

    @Override
    public void onAuthenticationSucceeded(androidx.biometric.BiometricPrompt.AuthenticationResult result) {
        // Example: enabled false means the user turned the switch on, so success stores true and
        // checks the switch.
        AppUtils.saveBoolean(fragment.getContext(), "has_enabled_biometric_auth",
                !enabled);
        fragment.adapter.setItemChecked(!enabled, code);
    }
}
