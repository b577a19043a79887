/*
 * Click handler that opens the invoice date picker through the static
 * RaiseEditInvoiceActivity.openDatePicker for the held activity, whatever view was clicked.
 */
package app.invoices.addinvoice.callbacks;

import android.view.View;

import com.belvinia.belvinia.ui.invoices.addinvoice.RaiseEditInvoiceActivity;

public class PrimaryClickListener implements View.OnClickListener {

    public final RaiseEditInvoiceActivity activity;

    public PrimaryClickListener(final RaiseEditInvoiceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        RaiseEditInvoiceActivity.openDatePicker(activity);
    }

}
