/*
 * Click handler that opens a multi-select dialog for report categories. The dialog is filled from
 * the activity's categoryOptions and current categoryIds. When the dialog reports a selection, the
 * chosen ids replace activity.categoryIds and the summary TextView is rewritten. Cancelling
 * changes nothing.
 */
package app.reports.ui;

import android.view.View;
import android.widget.TextView;

import app.client.core.ui.components.dialogs.MultiSelectDialog;
import app.helpers.AppHelpers;
import com.belvinia.belvinia.ui.reports.ReportDetailActivity;

import java.util.ArrayList;

public class CategoryOptionPicker implements View.OnClickListener {
    public final ReportDetailActivity activity;
    public final TextView valueView;
    public final String label;

    public CategoryOptionPicker(ReportDetailActivity activity, String label, TextView valueView) {
        this.activity = activity;
        this.label = label;
        this.valueView = valueView;
    }

    @Override
    public void onClick(View view) {
        MultiSelectDialog dialog = new MultiSelectDialog();
        // The label is lower-cased for the title, so a label of "Category" gives "Select
        // category".
        dialog.title = AppHelpers.newBuilderWith("Select ").append(label.toLowerCase()).toString();
        dialog.doneText = "Done";
        dialog.cancelText = "Cancel";
        dialog.selectionMode = 0;

        dialog.setOptions(activity.categoryOptions);
        // Preselects the ids already stored on the activity, so reopening the dialog shows the
        // previous choice.
        dialog.setSelected(activity.categoryIds);
        MultiSelectDialog.SelectionListener listener = new MultiSelectDialog.SelectionListener() {
            @Override
            public void onSelectionChanged(ArrayList<String> ids, ArrayList<String> names, String otherValue) {
                // The dialog's list replaces the stored one outright; filters are not re-applied
                // here.
                activity.categoryIds = ids;
                if (names.size() == 0) {
                    // With nothing chosen the view reads e.g. "No category selected".
                    valueView.setText(AppHelpers.newBuilderWith("No ").append(label.toLowerCase()).append(" selected").toString());
                } else {
                    valueView.setText(ReportDetailActivity.joinNames(activity, names));
                }
            }

            @Override
            public void onCancel() {

            }
        };
        dialog.listener = listener;
        dialog.show(activity.getSupportFragmentManager(), label.toLowerCase());
    }
}
