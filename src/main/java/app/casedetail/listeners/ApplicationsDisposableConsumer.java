package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.ApplicationsActivity;

import io.reactivex.disposables.Disposable;

/**
 * Shows the refreshing state, then keeps the received Disposable in the activity's disposables.
 */
public class ApplicationsDisposableConsumer implements io.reactivex.functions.Consumer {
    public final ApplicationsActivity activity;

    public ApplicationsDisposableConsumer(ApplicationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object d) {
        ApplicationsActivity.showRefreshing(activity);
        Disposable disposable = (Disposable) d;
        activity.disposables.add(disposable);
    }
}
