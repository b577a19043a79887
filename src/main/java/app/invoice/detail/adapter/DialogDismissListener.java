/*
 * Handles a dialog button by dismissing the dialog whose button was clicked, whatever button index
 * it receives.
 */
package app.invoice.detail.adapter;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {

    public DialogDismissListener(InvoiceDetailActivity activity) {  }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

}
