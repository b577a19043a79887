/*
 * Click listener that opens the payment dialog through InvoiceDetailActivity.showPaymentDialog;
 * ShowPaymentOptionsClickListener makes exactly the same call, so as written the two behave the
 * same.
 */
package app.invoice.detail.adapter;

import android.view.View;

import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;

public class ShowPaymentClickListener implements View.OnClickListener {

    public final InvoiceDetailActivity activity;

    public ShowPaymentClickListener(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InvoiceDetailActivity.showPaymentDialog(activity);
    }
}
