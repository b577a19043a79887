/*
 * Click listener that calls InvoiceDetailActivity.showPaymentDialog for its activity, just as
 * ShowPaymentClickListener does; no separate options dialog is opened here.
 */
package app.invoice.detail.adapter;

import android.view.View;

import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;

public class ShowPaymentOptionsClickListener implements View.OnClickListener {

    public final InvoiceDetailActivity activity;

    public ShowPaymentOptionsClickListener(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InvoiceDetailActivity.showPaymentDialog(activity);
    }
}
