package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import k.b.p.b_2;
import k.b.r.c;

public class TrademarkDetailRefreshConsumer implements c {
    public final TrademarkDetailActivity activity;

    public TrademarkDetailRefreshConsumer(TrademarkDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the progress dialog, then hands the b_2 to activity.disposables; other types throw
     * ClassCastException.
     */
    @Override
    public void accept(Object o) {
        b_2 disposable = (b_2) o;
        TrademarkDetailActivity.showProgressDialog(activity);
        activity.disposables.b(disposable);
    }
}
