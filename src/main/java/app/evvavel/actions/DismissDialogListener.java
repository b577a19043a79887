/*
 * Button listener for the appeal-detail dialog that takes no action, so the dialog's own dismissal
 * is the only effect.
 */
package app.evvavel.actions;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.alerts.alertdetail.AppealAlertDetailActivity;

public class DismissDialogListener implements android.content.DialogInterface.OnClickListener {

    public DismissDialogListener(AppealAlertDetailActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // DO NOTHING
    }

}
