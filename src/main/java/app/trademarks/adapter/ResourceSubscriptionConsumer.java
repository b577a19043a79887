package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkResourceActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ResourceSubscriptionConsumer implements Consumer {
    public final TrademarkResourceActivity activity;

    public ResourceSubscriptionConsumer(TrademarkResourceActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands the Disposable to activity.disposables first, then shows the progress dialog; a non-Disposable
     * argument throws ClassCastException.
     */
    @Override
    public void accept(Object o) {
        Disposable disposable = (Disposable) o;
        activity.disposables.add(disposable);
        TrademarkResourceActivity.showProgressDialog(activity);
    }
}
