/*
 * Applies the choices from the label dialog. It rebuilds selectedLabels as a new set of the ids of
 * checked labels and shows their names in labelsView. The loop reads the state stored under each
 * key from 0 up to the sparse array's size and uses that key as a position in labels.
 */
package app.zallatro.ui;

import android.content.DialogInterface;
import android.util.SparseBooleanArray;

import com.belvinia.belvinia.data.db.LabelModel;
import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

import java.util.HashSet;
import java.util.List;

import app.label.adapter.LabelListAdapter;

public class LabelSelectionConfirmListener implements DialogInterface.OnClickListener {
  public final AddZallaTroActivity activity;

  public final LabelListAdapter selector;

  public final List labels;

  public LabelSelectionConfirmListener(AddZallaTroActivity activity, LabelListAdapter selector, List labels) {
    this.activity = activity;
    this.selector = selector;
    this.labels = labels;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    SparseBooleanArray checked = selector.checkedStates;
    HashSet<String> selectedIds = new HashSet<>();
    String labelNames = "";
    for (int i = 0; i < checked.size(); i++) {
      if (checked.get(i)) {
        LabelModel label = (LabelModel) labels.get(i);
        selectedIds.add(label.getId());
        labelNames = labelNames + label.getName() + ", ";
      }
    }
    activity.selectedLabels = selectedIds;
    // Each chosen name is followed by ", ", so the last two characters are cut: "Red" and "Blue"
    // become "Red, Blue". With nothing chosen, the view reads "No labels selected" and
    // selectedLabels becomes an empty set.
    if (labelNames.length() == 0) {
      activity.labelsView.setText("No labels selected");
    } else {
      activity.labelsView.setText(labelNames.substring(0, labelNames.length() - 2));
    }
    dialog.dismiss();
  }
}
