package app.invoice.detail.adapter;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;

/**
 * Closes the dialog, the same as DismissDialogListener. The activity argument is unused.
 */
public class DialogDismissListener2 implements DialogInterface.OnClickListener {

    public DialogDismissListener2(InvoiceDetailActivity activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
