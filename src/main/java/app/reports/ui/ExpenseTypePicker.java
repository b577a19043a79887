/*
 * Click handler that opens a multi-select dialog of expense types, preselected with
 * activity.expenseTypeIds. A confirmed selection overwrites that list and refreshes the summary
 * TextView. Cancelling leaves both untouched.
 */
package app.reports.ui;

import android.view.View;
import android.widget.TextView;

import app.client.core.ui.components.dialogs.MultiSelectDialog;
import app.helpers.AppHelpers;
import com.belvinia.belvinia.ui.reports.ReportDetailActivity;

import java.util.ArrayList;

public class ExpenseTypePicker implements View.OnClickListener {
    public final ReportDetailActivity activity;
    public final TextView valueView;
    public final String label;

    public ExpenseTypePicker(ReportDetailActivity activity, String label, TextView valueView) {
        this.activity = activity;
        this.label = label;
        this.valueView = valueView;
    }

    @Override
    public void onClick(View view) {
        MultiSelectDialog dialog = new MultiSelectDialog();
        // The lower-cased label forms the title, e.g. "Expense type" gives "Select expense type".
        dialog.title = AppHelpers.newBuilderWith("Select ").append(label.toLowerCase()).toString();
        dialog.doneText = "Done";
        dialog.cancelText = "Cancel";
        dialog.selectionMode = 0;

        dialog.setOptions(activity.expenseTypeOptions);
        // Seeding with the stored ids keeps earlier choices ticked when the dialog is reopened.
        dialog.setSelected(activity.expenseTypeIds);
        MultiSelectDialog.SelectionListener listener = new MultiSelectDialog.SelectionListener() {
            @Override
            public void onSelectionChanged(ArrayList<String> ids, ArrayList<String> names, String otherValue) {
                // The whole list is swapped for the dialog's; filters are not applied from here.
                activity.expenseTypeIds = ids;
                if (names.size() == 0) {
                    // An empty selection shows "No <label> selected" rather than an empty join.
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
        // Unlike the title, the fragment tag is a fixed string, not derived from the label.
        dialog.show(activity.getSupportFragmentManager(), "expense_types");
    }
}
