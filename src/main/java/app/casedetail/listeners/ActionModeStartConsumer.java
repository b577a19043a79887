/*
 * RxJava subscribe hook for the link-contacts screen: when a subscription starts it shows the
 * loading state, then adds the Disposable to the activity's shared disposables so it is cleared
 * along with them.
 */
package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.LinkCaseContactsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ActionModeStartConsumer implements Consumer<Disposable> {

    public final LinkCaseContactsActivity activity;

    public ActionModeStartConsumer(LinkCaseContactsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable d) {
        LinkCaseContactsActivity.showLoading(activity);
        activity.disposables.add(d);
    }
}
