/*
 * On click, opens a multi-select dialog over the fragment's project items with its current project
 * ids pre-checked; Done replaces those ids with the dialog's selection and reloads invoices, while
 * Cancel changes nothing.
 */
package app.invoice.ui;

import android.view.View;

import java.util.ArrayList;

import app.client.core.ui.components.dialogs.MultiSelectDialog;

public class ProjectsPickerClickListener implements View.OnClickListener {
    public final InvoiceListFragment fragment;
    public ProjectsPickerClickListener(InvoiceListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        MultiSelectDialog dialog = new MultiSelectDialog();
        dialog.title = "Select Projects";
        dialog.positiveButtonText = "Done";
        dialog.negativeButtonText = "Cancel";
        dialog.multiSelectMode = 0;
        dialog.setItems(fragment.projectItems);
        // Pre-checking lets the user edit the active project filter instead of starting over.
        dialog.setSelectedIds(fragment.projectIds);

        dialog.selectionListener = new MultiSelectDialog.SelectionListener() {
            @Override
            public void onSelected(ArrayList<String> selectedIds, ArrayList<String> selectedLabels, String selectionType) {
                System.out.println("selected ids " + selectedIds);
                // Replacing rather than merging means an unchecked project drops out of the filter
                // on the next fetch.
                fragment.projectIds = selectedIds;
                fragment.fetchInvoices();
            }

            @Override
            public void onCancel() {
            }
        };

        dialog.show(fragment.getFragmentManager(), "projects");
    }
}
