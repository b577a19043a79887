package app.cabinet.projectdetail.callbacks;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;

/**
 * "Cancel" of the scheduled-invoice pick list: only closes it. The activity argument is unused.
 */
public class InvoiceDialogCancelListener implements DialogInterface.OnClickListener {

    public InvoiceDialogCancelListener(ProjectDetailActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
