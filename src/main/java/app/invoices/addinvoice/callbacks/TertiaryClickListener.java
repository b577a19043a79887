/*
 * Click handler that adds one more particulars row through the static
 * RaiseEditInvoiceActivity.addParticularRowFor on the held activity, ignoring the clicked view.
 */
package app.invoices.addinvoice.callbacks;

import android.view.View;

import com.belvinia.belvinia.ui.invoices.addinvoice.RaiseEditInvoiceActivity;

public class TertiaryClickListener implements View.OnClickListener {

    public final RaiseEditInvoiceActivity activity;

    public TertiaryClickListener(final RaiseEditInvoiceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        RaiseEditInvoiceActivity.addParticularRowFor(activity);
    }

}
