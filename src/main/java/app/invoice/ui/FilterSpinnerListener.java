/*
 * Reacts to a choice in the invoice filter spinner by reading the chosen entry's text, mapping it
 * to an InvoiceFilter, setting that on the fragment, reconfiguring the date type spinner and
 * reloading invoices.
 */
package app.invoice.ui;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

public class FilterSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final InvoiceListFragment fragment;
    public final List items;

    /**
     * items must be the list the spinner shows, in the same order, since the selected position
     * indexes into it.
     */
    public FilterSpinnerListener(InvoiceListFragment fragment, List items) {

        this.fragment = fragment;

        this.items = items;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Stays -1 when the text matches none of the six labels, so the second switch matches no
        // case and no fetch happens.
        int i = -1;

        // Each element must be a String; a null element would throw when switched on.
        switch ((String)items.get(position)) {
            case "All Invoices":
                i = 0;
                break;
            case "Raised Invoices":
                i = 1;
                break;
            case "Paid Invoices":
                i = 2;
                break;
            case "Receivables":
                i = 3;
                break;
            case "Scheduled Invoices":
                i = 4;
                break;
            case "Requested Invoices":
                i = 5;
                break;
        }

        // The two flags differ by filter: ALL passes true, true; Raised, Paid and Receivables pass
        // true, false; Scheduled and Requested pass false, false. Each case sets filterType before
        // the reload so the fetch uses the new filter.
        switch (i) {
            case 0:
                fragment.filterType = InvoiceListFragment.InvoiceFilter.ALL;
                fragment.setupDateTypeSpinner(true, true);
                fragment.fetchInvoices();
                break;
            case 1:
                fragment.filterType = InvoiceListFragment.InvoiceFilter.RAISED;
                fragment.setupDateTypeSpinner(true, false);
                fragment.fetchInvoices();
                break;
            case 2:
                fragment.filterType = InvoiceListFragment.InvoiceFilter.PAID;
                fragment.setupDateTypeSpinner(true, false);
                fragment.fetchInvoices();
                break;
            case 3:
                fragment.filterType = InvoiceListFragment.InvoiceFilter.RECEIVABLES;
                fragment.setupDateTypeSpinner(true, false);
                fragment.fetchInvoices();
                break;
            case 4:
                fragment.filterType = InvoiceListFragment.InvoiceFilter.SCHEDULED;
                fragment.setupDateTypeSpinner(false, false);
                fragment.fetchInvoices();
                break;
            case 5:
                fragment.filterType = InvoiceListFragment.InvoiceFilter.REQUESTED;
                fragment.setupDateTypeSpinner(false, false);
                fragment.fetchInvoices();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
