package app.activealerts.ui;

import com.belvinia.belvinia.ui.activealerts.ActiveAlertDetailActivity;

/**
 * Passes the subscription to the activity's disposables and starts the refresh spinner.
 * ActiveAlertDetailResponseHandler stops it.
 */
public class DetailLoadingConsumer implements k.b.r.c {
    public final ActiveAlertDetailActivity activity;

    public DetailLoadingConsumer(ActiveAlertDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        k.b.p.b_2 disposable = (k.b.p.b_2) o;
        activity.disposables.b(disposable);
        activity.refreshLayout.setRefreshing(true);
    }
}
