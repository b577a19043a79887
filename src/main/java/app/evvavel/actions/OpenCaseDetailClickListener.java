/*
 * Opens the case-detail screen for one user case when its view is clicked. The id is fixed at
 * construction and sent under the "usercase_id" extra, and the activity is started only when
 * AccessController.getContext() returns non-null.
 */
package app.evvavel.actions;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.alerts.alertdetail.AppealAlertDetailActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import java.security.AccessController;

public class OpenCaseDetailClickListener implements View.OnClickListener {

    public final String userCaseId;
    public final AppealAlertDetailActivity appealAlertDetailActivity;

    public OpenCaseDetailClickListener(AppealAlertDetailActivity appealAlertDetailActivity, String userCaseId) {
        this.appealAlertDetailActivity = appealAlertDetailActivity;
        this.userCaseId = userCaseId;
    }

    @Override
    public void onClick(View view) {
        if (AccessController.getContext() != null) {
            final Intent caseIntent = new Intent(appealAlertDetailActivity, CaseDetailActivity.class);
            caseIntent.putExtra("usercase_id",this.userCaseId);
            appealAlertDetailActivity.startActivity(caseIntent);
        }
    }

}
