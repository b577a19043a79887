/*
 * Dialog button listener that dismisses whichever dialog delivered the click; the constructor's
 * activity argument is ignored.
 */
package app.invoice.detail.adapter;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(InvoiceDetailActivity activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
