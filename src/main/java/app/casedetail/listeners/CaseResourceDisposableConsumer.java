package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import k.b.p.b_2;

/**
 * Stores the b_2 first, then calls CaseResourceActivity.refreshResources.
 */
public class CaseResourceDisposableConsumer implements k.b.r.c {
    public final CaseResourceActivity activity;

    public CaseResourceDisposableConsumer(CaseResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object d) {
        b_2 disposable = (b_2) d;
        activity.disposables.b(disposable);
        CaseResourceActivity.refreshResources(activity);
    }
}
