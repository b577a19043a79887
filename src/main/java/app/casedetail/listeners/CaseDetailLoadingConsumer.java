package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import k.b.p.b_2;

/**
 * Shows the refresh indicator and keeps the received b_2 in activity.disposables.
 */
public class CaseDetailLoadingConsumer implements k.b.r.c {
    public final CaseDetailActivity activity;

    public CaseDetailLoadingConsumer(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object d) {
        b_2 disposable = (b_2) d;
        CaseDetailActivity.showRefreshIndicator(activity);
        activity.disposables.b(disposable);
    }
}
