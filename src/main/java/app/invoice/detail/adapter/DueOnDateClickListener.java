/*
 * Click listener that calls InvoiceDetailActivity.pickDate with the tag "due_on";
 * PaymentDueOnDateClickListener makes the same call with a different tag.
 */
package app.invoice.detail.adapter;

import android.view.View;

import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;

public class DueOnDateClickListener implements View.OnClickListener {

    public final InvoiceDetailActivity activity;

    public DueOnDateClickListener(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InvoiceDetailActivity.pickDate(activity, "due_on");
    }
}
