/*
 * On click, asks the fragment to show its date picker for the end of the range, passing the key
 * "end".
 */
package app.invoice.ui;

import android.view.View;

public class EndDateClickListener implements View.OnClickListener {
    public final InvoiceListFragment fragment;
    public EndDateClickListener(InvoiceListFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onClick(View v) {

        fragment.showDatePicker("end");
    }
}
