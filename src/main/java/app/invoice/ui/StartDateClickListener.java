/*
 * On click, asks the fragment to show its date picker for the start of the range, passing the key
 * "start".
 */
package app.invoice.ui;

import android.view.View;

public class StartDateClickListener implements View.OnClickListener {
    public final InvoiceListFragment fragment;
    public StartDateClickListener(InvoiceListFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onClick(View v) {

        fragment.showDatePicker("start");
    }
}
