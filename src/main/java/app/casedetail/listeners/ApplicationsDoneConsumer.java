package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.ApplicationsActivity;

import k.b.p.b_2;

/**
 * Shows the refreshing state, then keeps the received b_2 in the activity's disposables.
 */
public class ApplicationsDoneConsumer implements k.b.r.c {
    public final ApplicationsActivity activity;

    public ApplicationsDoneConsumer(ApplicationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object d) {
        b_2 disposable = (b_2) d;
        ApplicationsActivity.showRefreshing(activity);
        activity.disposables.b(disposable);
    }
}
