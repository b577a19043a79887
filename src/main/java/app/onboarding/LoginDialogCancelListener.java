/*
 * Dialog button listener whose constructor and onClick have empty bodies; the click adds no
 * behaviour of its own.
 */
package app.onboarding;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.onboarding.LoginActivity;

public class LoginDialogCancelListener implements DialogInterface.OnClickListener {
    public LoginDialogCancelListener(LoginActivity loginActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
