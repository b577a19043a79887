/*
 * Opens the assignee picker: a multi-choice dialog built from memberNames, whose checked states
 * are read from and written back into assignedMemberFlags.
 */
package app.zallatro.ui;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.belvinia.belvinia.ui.zallatro.ZallaTroDetailActivity;

public class AssigneeDialogOpenListener implements View.OnClickListener {
  public final ZallaTroDetailActivity activity;

  public AssigneeDialogOpenListener(ZallaTroDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    String[] options = activity.memberNames.toArray(new String[activity.memberNames.size()]);
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setTitle("Select the assignees");
    builder.setMultiChoiceItems(options, activity.assignedMemberFlags, new AssigneeChoiceListener(activity));
    builder.setPositiveButton("Done", null); // Click action is managed by the code below.
    final AlertDialog dialog = builder.show();
    // getButton returns the button only once the dialog is shown. Replacing the button's click
    // listener bypasses the dialog's automatic dismiss, which lets the confirm listener keep the
    // dialog open when the selection is empty.
    Button doneButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
    doneButton.setOnClickListener(new AssigneeConfirmListener(activity, dialog));
  }
}
