/*
 * Handles a tap on a row's reject icon by sending a "reject" action for that watch item through
 * the shared API client, with schedulers applied. A loading consumer runs on subscribe, and the
 * result goes to a callback that holds the fragment and the list index.
 */
package app.trademark.watch.adapter;

import android.view.View;

import app.network.ApiClient;

public class RejectClickListener implements View.OnClickListener {


    private final TrademarkWatchAdapter.TrademarkViewHolder holder;

    public RejectClickListener(TrademarkWatchAdapter.TrademarkViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A negative result is ignored, since there is no list item behind it.
        int position = holder.getAdapterPosition() -1;
        if(position >= 0) {
            TrademarkWatchAdapter adapter = holder.adapter();
            TrademarkWatchAdapter.TrademarkWatchActionListener listener = adapter.actionListener;
            String id = adapter.trademarks.get(position).getId();
            // As on the accept path, the adapter's action listener must be a
            // TrademarkWatchFragment for this cast to succeed.
            TrademarkWatchFragment fragment = (TrademarkWatchFragment) listener;
            ApiClient.getInstance(fragment.getContext())
                    .clientV2
                    .setWatchItemAction(id, "reject")
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new LoadingStartConsumer(fragment))
                    .subscribe(new RejectResultCallback(fragment, position));
        }
    }
}
