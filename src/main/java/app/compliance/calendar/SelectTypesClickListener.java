/*
 * Opens a MultiSelectDialog of the fragment's compliance types with the current selection
 * preselected. On Done it stores the chosen ids in the fragment's selectedTypes and writes a short
 * summary of the chosen names into the filter label. Cancel leaves both untouched.
 */
package app.compliance.calendar;

import android.view.View;

import app.helpers.AppHelpers;
import app.client.core.ui.components.dialogs.MultiSelectDialog;

import java.util.ArrayList;

/**
 * Click listener for selecting compliance types
 */
public class SelectTypesClickListener implements View.OnClickListener {

    private final ComplianceCalendarFragment fragment;

    public SelectTypesClickListener(ComplianceCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MultiSelectDialog dialog = new MultiSelectDialog();
        dialog.title = "Select types";
        dialog.positiveText = "Done";
        dialog.negativeText = "Cancel";
        // A zero minimum lets the user clear every type, which the summary reports as "No types
        // selected".
        dialog.minSelectionCount = 0;
        dialog.setItems(fragment.items);
        dialog.setPreselectedIds(fragment.selectedTypes);
        dialog.selectionListener = new MultiSelectDialog.SelectionListener() {
            @Override
            public void onSelected(ArrayList<String> selectedIds, ArrayList<String> selectedNames, String dialogName) {
                // The dialog's id list replaces the fragment's list reference rather than being
                // copied into it.
                fragment.selectedTypes = selectedIds;
                if (selectedNames.size() == 0) {
                    fragment.selectedFilterValues.setText("No types selected");
                } else if (selectedNames.size() > 3) {
                    String firstThree = selectedNames.get(0) + ", " +
                            selectedNames.get(1) + ", " +
                            selectedNames.get(2);
                    String result;
                    if (selectedNames.size() == 4) {
                        result = AppHelpers.concatTwoStrings(firstThree, " and 1 other");
                    } else {
                        result = AppHelpers
                                .buildPairString(firstThree, " and ")
                                .append(selectedNames.size() - 3)
                                .append(" others")
                                .toString();
                    }
                    fragment.selectedFilterValues.setText(result);
                } else {
                    // For one to three names each pass adds the name and a ", " separator, e.g. A
                    // and B give "A, B, ", and dropSuffix is given 2 so the label reads "A, B".
                    String joined = "";
                    for (String name : selectedNames) {
                        joined = AppHelpers.concatThreeStrings(joined, name, ", ");
                    }
                    fragment.selectedFilterValues.setText(AppHelpers.dropSuffix(joined, 2, 0));
                }
            }

            @Override
            public void onCancel() {
            }
        };
        dialog.show(fragment.getActivity().getSupportFragmentManager(), "compliance_types");
    }
}
