/*
 * Confirms the phone number typed into the provider's phone dialog. A number that matches
 * Android's phone pattern is routed by provider tag along with the stored user id: ms goes to
 * registration, goog to login and okta to the access-token handler. The dialog then closes. Any
 * other input leaves the dialog open and shows a toast.
 */
package app.onboarding;

import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.belvinia.belvinia.ui.onboarding.LoginActivity;

import androidx.appcompat.app.AlertDialog;

public class PhoneNumberConfirmListener implements View.OnClickListener {

    public final String provider;
    public final String userId;
    public final EditText phoneInput;
    public final AlertDialog dialog;
    public final LoginActivity activity;

    public PhoneNumberConfirmListener(LoginActivity activity,
        EditText phoneInput, String provider, String userId, AlertDialog dialog) {
        this.activity = activity;
        this.phoneInput = phoneInput;
        this.provider = provider;
        this.userId = userId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String phone = phoneInput.getText().toString();
        if (Patterns.PHONE.matcher(phone).matches()) {
            // An unrecognised tag starts no call but still closes the dialog below.
            if (provider.equals("ms")) {
                LoginActivity.registerWithCredentials(activity, userId, phone);
            } else if (provider.equals("goog")) {
                LoginActivity.loginWithCredentials(activity, userId, phone);
            } else if (provider.equals("okta")) {
                LoginActivity.onAccessTokenReceived(activity, userId, phone);
            }
            dialog.dismiss();
        } else {
            Toast.makeText(activity, "Please check the number you have entered",
                Toast.LENGTH_SHORT).show();
        }
    }
}
