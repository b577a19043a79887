/*
 * Opens the case detail screen for one fixed case id when clicked, passing the id as the
 * "usercase_id" extra.
 */
package app.customfields;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

public class CaseDetailClickListener implements View.OnClickListener {
    public final AddCaseFragment fragment;
    public final String caseId;

    public CaseDetailClickListener(AddCaseFragment fragment, String caseId) {
        this.fragment = fragment;
        this.caseId = caseId;
    }

    @Override
    public void onClick(View view) {
        // A detached fragment has no context, so the click does nothing instead of starting an
        // activity.
        if (fragment.getContext() != null) {
            Intent intent = new Intent(fragment.getContext(), CaseDetailActivity.class);
            intent.putExtra("usercase_id", caseId);
            fragment.startActivity(intent);
        }
    }
}
