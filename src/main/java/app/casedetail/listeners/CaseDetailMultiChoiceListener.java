/*
 * Copies each checkbox toggle of a multi-choice dialog into the activity's assigneeChecked array,
 * at the index of the toggled item.
 */
package app.casedetail.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

public class CaseDetailMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    public final CaseDetailActivity activity;

    public CaseDetailMultiChoiceListener(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        if (isChecked) {
            // which indexes the array directly, so assigneeChecked must be at least as long as the
            // dialog's item list.
            activity.assigneeChecked[which] = true;
        } else {
            activity.assigneeChecked[which] = false;
        }
    }
}
