/*
 * Runs when an Rx chain is subscribed: it adds the Disposable to the activity's disposables and
 * shows the wait dialog. The value must be a Disposable, or the cast throws.
 */
package app.home.actions;

import com.belvinia.belvinia.ui.home.HomeActivity;

public class SubscriptionConsumer implements io.reactivex.functions.Consumer {
    public final HomeActivity activity;

    public SubscriptionConsumer(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
        activity.disposables.add(disposable);
        HomeActivity.showWaitDialog(activity);
    }
}
