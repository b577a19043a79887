/*
 * Shows a multi-choice dialog of assignee names, checked from the activity's assigneeChecked
 * array, and gives its Done button to SubscriberAssignListener, which reads that same array.
 */
package app.casedetail.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

public class AssigneeDialogOpener implements View.OnClickListener {

    public final CaseDetailActivity activity;

    public AssigneeDialogOpener(CaseDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Names must share index order with assigneeChecked and assigneeIdList, because the
        // selection is later mapped by index.
        final String[] items = activity.assigneeNameList.toArray(new String[0]);
        //Case Assignees
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setMultiChoiceItems(items, activity.assigneeChecked, new CaseDetailMultiChoiceListener(activity));
        dialogBuilder.setPositiveButton("Done", null);
        AlertDialog dialog = dialogBuilder.show();
        // getButton only returns the button after show(). Replacing its click listener here drops
        // the automatic dismiss, so the dialog stays open when no assignee is chosen.
        Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        okButton.setOnClickListener(new SubscriberAssignListener(activity, dialog));
    }
}
