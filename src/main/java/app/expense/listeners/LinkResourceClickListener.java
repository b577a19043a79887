/*
 * Click handler that links or unlinks a case or project on the expense form, depending on which
 * resource radio button is checked. If the chosen kind is already linked, the click clears the
 * stored ids and resets the label, button text and icon. Otherwise it opens LinkResourceActivity
 * for a result, with extra "what" 3 and request code 1 for a case, or "what" 1 and request code 0
 * for a project. Any other checked id, including none, does nothing.
 */
package app.expense.listeners;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.module.expenses.AddEditExpenseActivity;
import com.belvinia.belvinia.ui.module.linkresource.LinkResourceActivity;

public class LinkResourceClickListener implements View.OnClickListener {

    public final AddEditExpenseActivity activity;

    public LinkResourceClickListener(AddEditExpenseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent is built before the switch but launched only on the branches that pick a new
        // resource.
        Intent intent = new Intent(activity, LinkResourceActivity.class);
        switch (activity.resourceRadioGroup
                .getCheckedRadioButtonId()) {
            case R.id.resource_case:
                // a linked case is unlinked; otherwise a case is picked
                if (activity.caseId != null) {
                    // Unlinking a case clears both linkedCaseId and caseId, while the project
                    // branch clears only projectId.
                    activity.linkedCaseId = null;
                    activity.caseId = null;
                    activity.resourceText
                            .setText("Not Selected");
                    activity.selectResource
                            .setText("Link Case");
                    // Zero resource ids remove any compound drawables from the button.
                    activity.selectResource
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    0, 0, 0, 0);
                } else {
                    intent.putExtra("what", 3);
                    activity.startActivityForResult(intent,
                            1);
                }
                break;
            case R.id.resource_project:
                if (activity.projectId != null) {
                    activity.projectId = null;
                    activity.resourceText
                            .setText("Not Selected");
                    activity.selectResource
                            .setText("Link Project");
                    activity.selectResource
                            .setCompoundDrawablesWithIntrinsicBounds(
                                    0, 0, 0, 0);
                } else {
                    intent.putExtra("what", 1);
                    activity.startActivityForResult(intent,
                            0);
                }
                break;
        }
    }
}
