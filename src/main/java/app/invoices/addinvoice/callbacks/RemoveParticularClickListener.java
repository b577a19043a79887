/*
 * Removes a particular row from a given layout by taking out the clicked button's grandparent
 * view. The button must therefore sit exactly two levels below the row's root. The activity
 * argument is not stored.
 */
package app.invoices.addinvoice.callbacks;

import android.view.View;
import android.widget.LinearLayout;

import com.belvinia.belvinia.ui.invoices.addinvoice.RaiseEditInvoiceActivity;

public class RemoveParticularClickListener implements View.OnClickListener {

    public final LinearLayout layout;

    public RemoveParticularClickListener(final RaiseEditInvoiceActivity activity, final LinearLayout layout) {

        this.layout = layout;
    }

    @Override
    public void onClick(final View v) {

        layout.removeView((View) v.getParent().getParent());
    }
}
