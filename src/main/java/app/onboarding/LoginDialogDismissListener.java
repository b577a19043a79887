/*
 * Dialog button listener that dismisses the clicked dialog whichever button was pressed; the
 * LoginActivity argument is not kept.
 */
package app.onboarding;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.onboarding.LoginActivity;

public class LoginDialogDismissListener implements DialogInterface.OnClickListener {
    public LoginDialogDismissListener(LoginActivity loginActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
