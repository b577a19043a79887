/*
 * Dialog button listener that calls the static InvoiceDetailActivity.deleteInvoice for the stored
 * activity, whichever button was pressed.
 */
package app.invoice.detail.adapter;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final InvoiceDetailActivity activity;

    public DeleteConfirmListener(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        InvoiceDetailActivity.deleteInvoice(activity);
    }
}
