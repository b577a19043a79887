/*
 * Opens a multi-select dialog over the fragment's case items when clicked, with the fragment's
 * current case ids pre-checked; Done replaces those ids and reloads invoices.
 */
package app.invoice.ui;

import android.view.View;

import java.util.ArrayList;

import app.client.core.ui.components.dialogs.MultiSelectDialog;

public class CasesPickerClickListener implements View.OnClickListener {
    public final InvoiceListFragment fragment;
    public CasesPickerClickListener(InvoiceListFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onClick(View v) {

        MultiSelectDialog dialog = new MultiSelectDialog();
        dialog.title = "Select Cases";
        dialog.positiveButtonText = "Done";
        dialog.negativeButtonText = "Cancel";
        dialog.multiSelectMode = 0;
        dialog.setItems(fragment.caseItems);
        // Pre-checks the ids already filtered on, so reopening the dialog shows the current
        // selection.
        dialog.setSelectedIds(fragment.caseIds);

        dialog.selectionListener = new MultiSelectDialog.SelectionListener() {
            @Override
            public void onSelected(ArrayList<String> selectedIds, ArrayList<String> selectedLabels, String selectionType) {
                System.out.println("selected ids " + selectedIds);
                // The list is replaced by the dialog's list, not merged; Cancel leaves the old ids
                // and skips the reload.
                fragment.caseIds = selectedIds;
                fragment.fetchInvoices();
            }

            @Override
            public void onCancel() {
            }
        };

        dialog.show(fragment.getFragmentManager(), "cases");
    }
}
