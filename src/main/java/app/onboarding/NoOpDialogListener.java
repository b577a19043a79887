/*
 * Dialog button handler that does nothing when clicked; it also ignores the activity it is given.
 */
package app.onboarding;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.onboarding.LoginActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

    public NoOpDialogListener(LoginActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
