/*
 * Subscribe hook that only adds each Disposable to the detail activity's disposables. Unlike
 * TrademarkDetailReloadSubscriber, it does not touch the loading state.
 */
package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class TrademarkDetailSubscriber implements Consumer<Disposable> {
        private final TrademarkDetailActivity activity;

        public TrademarkDetailSubscriber(TrademarkDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void accept(Disposable disposable) {
            TrademarkDetailActivity activity = this.activity;
            activity.disposables.add(disposable);
        }
}
