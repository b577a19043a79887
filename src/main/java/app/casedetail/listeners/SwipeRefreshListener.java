/*
 * Pull-to-refresh listener that reloads the case by calling CaseDetailActivity.refreshCaseDetails;
 * it does not stop the spinner itself.
 */
package app.casedetail.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

public class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final CaseDetailActivity activity;

    public SwipeRefreshListener(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        CaseDetailActivity.refreshCaseDetails(activity);
    }
}
