/*
 * Click listener that calls InvoiceDetailActivity.pickDate with the tag "payment_due_on"; it
 * differs from DueOnDateClickListener only in that tag string.
 */
package app.invoice.detail.adapter;

import android.view.View;

import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;

public class PaymentDueOnDateClickListener implements View.OnClickListener {

    public final InvoiceDetailActivity activity;

    public PaymentDueOnDateClickListener(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InvoiceDetailActivity.pickDate(activity, "payment_due_on");
    }
}
