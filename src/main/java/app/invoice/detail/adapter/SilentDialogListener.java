/*
 * Dialog button listener with an empty click handler, behaving the same as NoOpDialogListener; the
 * activity given to the constructor is ignored.
 */
package app.invoice.detail.adapter;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;

public class SilentDialogListener implements DialogInterface.OnClickListener {

    public SilentDialogListener(InvoiceDetailActivity activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do absolutely nothing here
    }
}
