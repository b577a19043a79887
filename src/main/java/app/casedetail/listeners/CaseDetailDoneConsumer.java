/*
 * Subscription-step consumer for a case detail request. The received Disposable goes into the
 * activity's disposables first, and only then does CaseDetailActivity.showRefreshIndicator run for
 * that activity.
 */
package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import io.reactivex.disposables.Disposable;

/**
 * Stores the Disposable in activity.disposables, then shows the refresh indicator.
 */
public class CaseDetailDoneConsumer implements io.reactivex.functions.Consumer {
    public final CaseDetailActivity activity;

    public CaseDetailDoneConsumer(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object d) {
        Disposable disposable = (Disposable) d;
        activity.disposables.add(disposable);
        CaseDetailActivity.showRefreshIndicator(activity);
    }
}
