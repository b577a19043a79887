/*
 * Click handler that shows a multi-select dialog of partners, preselected from
 * activity.partnerIds. Confirming writes the chosen ids back to the activity and updates the
 * summary TextView. Cancelling has no effect.
 */
package app.reports.ui;

import android.view.View;
import android.widget.TextView;

import app.client.core.ui.components.dialogs.MultiSelectDialog;
import app.helpers.AppHelpers;
import com.belvinia.belvinia.ui.reports.ReportDetailActivity;

import java.util.ArrayList;

public class PartnerOptionPicker implements View.OnClickListener {
    public final ReportDetailActivity activity;
    public final TextView valueView;
    public final String label;

    public PartnerOptionPicker(ReportDetailActivity activity, String label, TextView valueView) {
        this.activity = activity;
        this.label = label;
        this.valueView = valueView;
    }

    @Override
    public void onClick(View view) {
        MultiSelectDialog dialog = new MultiSelectDialog();
        // The label is lower-cased into the title, so "Partner" gives "Select partner".
        dialog.title = AppHelpers.newBuilderWith("Select ").append(label.toLowerCase()).toString();
        dialog.doneText = "Done";
        dialog.cancelText = "Cancel";
        dialog.selectionMode = 0;

        dialog.setOptions(activity.partnerOptions);
        // Passing the current ids lets the dialog reopen with the previous selection ticked.
        dialog.setSelected(activity.partnerIds);
        MultiSelectDialog.SelectionListener listener = new MultiSelectDialog.SelectionListener() {
            @Override
            public void onSelectionChanged(ArrayList<String> ids, ArrayList<String> names, String otherValue) {
                // The new list fully replaces partnerIds; the filters themselves are applied
                // elsewhere.
                activity.partnerIds = ids;
                if (names.size() == 0) {
                    // When nothing is chosen the text reads "No partner selected" for a label of
                    // "Partner".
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
