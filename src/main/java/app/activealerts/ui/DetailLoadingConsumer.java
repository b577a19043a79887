/*
 * Runs when a detail results request is subscribed. It stores the disposable in the activity's
 * disposables and turns on the swipe-refresh spinner. ActiveAlertDetailResponseHandler turns the
 * spinner off again.
 */
package app.activealerts.ui;

import com.belvinia.belvinia.ui.activealerts.ActiveAlertDetailActivity;

public class DetailLoadingConsumer implements io.reactivex.functions.Consumer {
    public final ActiveAlertDetailActivity activity;

    public DetailLoadingConsumer(ActiveAlertDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        activity.disposables.add(disposable);
        activity.swipeRefresh.setRefreshing(true);
    }
}
