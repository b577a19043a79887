/*
 * Resets the invoice filters on click: both dates go back to the fragment's defaults, the From and
 * To labels are rebuilt from the default display text, all four id lists are emptied, and invoices
 * are fetched again.
 */
package app.invoice.ui;

import android.view.View;

import app.helpers.AppHelpers;

public class ClearFiltersClickListener implements View.OnClickListener {
    public final InvoiceListFragment fragment;
    public ClearFiltersClickListener(InvoiceListFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onClick(View v) {

        fragment.fromDate = fragment.defaultFromDate;
        fragment.toDate = fragment.defaultToDate;

        // Reset the date labels
        AppHelpers.appendAndSetText(AppHelpers.newBuilderWith("From: "), fragment.defaultFromDisplay, fragment.startDateText);
        AppHelpers.appendAndSetText(AppHelpers.newBuilderWith("To: "), fragment.defaultToDisplay, fragment.endDateText);

        // Reset selected filters
        fragment.caseIds.clear();
        fragment.projectIds.clear();
        fragment.clientIds.clear();
        fragment.partnerIds.clear();
        // Runs last so the fetch reads the reset dates and the emptied lists.
        fragment.fetchInvoices();
    }
}
