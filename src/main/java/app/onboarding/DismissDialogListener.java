/*
 * Dialog button handler that just closes the dialog it was clicked in; the activity given to the
 * constructor is not kept.
 */
package app.onboarding;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.onboarding.LoginActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(LoginActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
