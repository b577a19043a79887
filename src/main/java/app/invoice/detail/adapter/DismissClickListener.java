/*
 * View click listener that only dismisses the dialog it was given; the activity passed to the
 * constructor is neither stored nor used.
 */
package app.invoice.detail.adapter;

import android.view.View;

import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;

public class DismissClickListener implements View.OnClickListener {

    public final androidx.appcompat.app.AlertDialog dialog;

    public DismissClickListener(InvoiceDetailActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
