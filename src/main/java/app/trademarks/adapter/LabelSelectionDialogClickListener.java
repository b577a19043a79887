/*
 * Applies the choice made in the label dialog to the add/edit screen. Checked positions from the
 * adapter are mapped to entries of labels. Their ids replace selectedLabels, their names form the
 * summary text, and then the dialog closes.
 */
package app.trademarks.adapter;

import android.content.DialogInterface;
import android.util.SparseBooleanArray;

import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import app.label.adapter.LabelListAdapter;

import java.util.HashSet;
import java.util.List;

public class LabelSelectionDialogClickListener implements DialogInterface.OnClickListener {
    public final AddEditTrademarkActivity activity;
    public final LabelListAdapter adapter;
    public final List labels;

    public LabelSelectionDialogClickListener(AddEditTrademarkActivity activity, LabelListAdapter adapter, List labels) {
        this.activity = activity;
        this.adapter = adapter;
        this.labels = labels;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SparseBooleanArray states = adapter.checkedStates;
        HashSet<String> selectedLabelIds = new HashSet<>();
        String newLabels = "";
        // get(i) returns false for a position never stored. Each checked position must be a valid
        // index into labels, or the get below throws.
        for (int i = 0; i < states.size(); i++) {
            if (states.get(i)) {
                LabelModel label = (LabelModel) labels.get(i);
                selectedLabelIds.add(label.getId());
                newLabels += label.getName() + ", ";
            }
        }
        // The new set replaces the previous selection outright, so unchecking every label leaves
        // an empty set. Duplicate ids collapse into one.
        activity.selectedLabels = selectedLabelIds;
        // Each name is followed by ", ", so labels A and B build "A, B, ", which is shown as "A,
        // B". An empty string means nothing was checked.
        if (newLabels.length() == 0) {
            activity.labelsText.setText("No labels selected");
        } else {
            // drop the trailing ", "
            activity.labelsText.setText(newLabels.substring(0, newLabels.length() - 2));
        }
        dialog.dismiss();
    }
}
