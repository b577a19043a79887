package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import k.b.p.b_2;

/**
 * Stores the b_2 in activity.disposables, then shows the refresh indicator.
 */
public class CaseDetailCompleteConsumer implements k.b.r.c {
    public final CaseDetailActivity activity;

    public CaseDetailCompleteConsumer(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object d) {
        b_2 disposable = (b_2) d;
        activity.disposables.b(disposable);
        CaseDetailActivity.showRefreshIndicator(activity);
    }
}
