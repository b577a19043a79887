/*
 * Subscription-step consumer for the case resource screen. It adds the received Disposable to the
 * activity's disposables and only then calls CaseResourceActivity.refreshResources for that
 * activity.
 */
package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import io.reactivex.disposables.Disposable;

/**
 * Stores the Disposable first, then calls CaseResourceActivity.refreshResources.
 */
public class CaseResourceDisposableConsumer implements io.reactivex.functions.Consumer {
    public final CaseResourceActivity activity;

    public CaseResourceDisposableConsumer(CaseResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object d) {
        Disposable disposable = (Disposable) d;
        activity.disposables.add(disposable);
        CaseResourceActivity.refreshResources(activity);
    }
}
