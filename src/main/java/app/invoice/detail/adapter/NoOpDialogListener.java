/*
 * Dialog button listener whose click does nothing, so the button does no more than the dialog
 * itself does on a press; the constructor's activity argument is unused.
 */
package app.invoice.detail.adapter;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;

public class NoOpDialogListener implements DialogInterface.OnClickListener {

    public NoOpDialogListener(InvoiceDetailActivity activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing here
    }
}
