package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TrademarkDetailDisposableConsumer implements Consumer {
    public final TrademarkDetailActivity activity;

    public TrademarkDetailDisposableConsumer(TrademarkDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the progress dialog before handing the Disposable to activity.disposables; other argument
     * types throw ClassCastException.
     */
    @Override
    public void accept(Object o) {
        Disposable disposable = (Disposable) o;
        TrademarkDetailActivity.showProgressDialog(activity);
        activity.disposables.add(disposable);
    }
}
