package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.ApplicationsActivity;

import io.reactivex.disposables.Disposable;

/**
 * Shows the refreshing state, then keeps the received Disposable in the activity's disposables.
 */
public class ApplicationsDoneConsumer implements io.reactivex.functions.Consumer {
    public final ApplicationsActivity activity;

    public ApplicationsDoneConsumer(ApplicationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object d) {
        Disposable disposable = (Disposable) d;
        ApplicationsActivity.showRefreshing(activity);
        activity.disposables.add(disposable);
    }
}
