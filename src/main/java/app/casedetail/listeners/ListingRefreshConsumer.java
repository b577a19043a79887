/*
 * Runs when an RxJava request subscribes. It keeps the subscription in the activity's disposables
 * and shows the progress indicator before the request runs.
 */
package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ListingRefreshConsumer implements Consumer<Disposable> {

    public final CaseResourceActivity activity;

    public ListingRefreshConsumer (CaseResourceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable disposable) {
        activity.disposables.add(disposable);
        // Callbacks such as ExpenseUnpaidCallback hide this indicator when the result arrives.
        CaseResourceActivity.showProgress(activity);
    }
}
