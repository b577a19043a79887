/*
 * Dialog button handler that asks InvoiceDetailActivity.updateStatus to set the stored activity's
 * invoice to "raised", whichever button index is passed in.
 */
package app.invoice.detail.adapter;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;

public class InvoiceRaiseClickListener implements DialogInterface.OnClickListener {

    public final InvoiceDetailActivity activity;

    public InvoiceRaiseClickListener(InvoiceDetailActivity activity) { this.activity = activity; }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        InvoiceDetailActivity.updateStatus(activity, "raised");
    }

}
