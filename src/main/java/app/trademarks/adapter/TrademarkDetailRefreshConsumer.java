/*
 * Subscribe hook for refresh requests on the trademark detail screen. It receives the
 * subscription's Disposable, shows the progress dialog and adds the Disposable to the activity's
 * disposables alongside its other subscriptions.
 */
package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TrademarkDetailRefreshConsumer implements Consumer {
    public final TrademarkDetailActivity activity;

    public TrademarkDetailRefreshConsumer(TrademarkDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the progress dialog, then hands the Disposable to activity.disposables; other types throw
     * ClassCastException.
     */
    @Override
    public void accept(Object o) {
        Disposable disposable = (Disposable) o;
        TrademarkDetailActivity.showProgressDialog(activity);
        activity.disposables.add(disposable);
    }
}
