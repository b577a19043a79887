/*
 * Adds each Disposable it receives to the case detail activity's disposables collection, so the
 * activity keeps a handle on that subscription.
 */
package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CaseDetailConsumer implements Consumer<Disposable> {

    public final CaseDetailActivity activity;

    public CaseDetailConsumer(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable d) {
        activity.disposables.add(d);
    }
}
