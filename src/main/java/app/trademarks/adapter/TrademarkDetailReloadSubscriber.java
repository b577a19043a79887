/*
 * Subscribe hook that registers each new Disposable with the detail activity's disposables and
 * then shows its loading state. The loading state therefore appears as soon as the request is
 * subscribed, before any result arrives.
 */
package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TrademarkDetailReloadSubscriber implements Consumer<Disposable> {
        private final TrademarkDetailActivity activity;

        public TrademarkDetailReloadSubscriber(TrademarkDetailActivity activity) {
            this.activity = activity;
        }

    @Override
    public void accept(Disposable disposable) {
        TrademarkDetailActivity activity = this.activity;
        activity.disposables.add(disposable);
        TrademarkDetailActivity.showLoading(activity);
    }
}
