/*
 * Subscription-step consumer for a case detail request. Unlike the other case detail consumers, it
 * shows the refresh indicator before adding the received Disposable to the activity's disposables.
 */
package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import io.reactivex.disposables.Disposable;

/**
 * Shows the refresh indicator and keeps the received Disposable in activity.disposables.
 */
public class CaseDetailLoadingConsumer implements io.reactivex.functions.Consumer {
    public final CaseDetailActivity activity;

    public CaseDetailLoadingConsumer(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object d) {
        Disposable disposable = (Disposable) d;
        CaseDetailActivity.showRefreshIndicator(activity);
        activity.disposables.add(disposable);
    }
}
