package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkResourceActivity;

import k.b.p.b_2;
import k.b.r.c;

public class ResourceSubscriptionConsumer implements c {
    public final TrademarkResourceActivity activity;

    public ResourceSubscriptionConsumer(TrademarkResourceActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands the b_2 to activity.disposables first, then shows the progress dialog; a non-b_2
     * argument throws ClassCastException.
     */
    @Override
    public void accept(Object o) {
        b_2 disposable = (b_2) o;
        activity.disposables.b(disposable);
        TrademarkResourceActivity.showProgressDialog(activity);
    }
}
