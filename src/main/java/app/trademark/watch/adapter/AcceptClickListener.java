/*
 * Handles a tap on a row's accept icon by sending an "accept" action for that watch item through
 * the shared API client, with schedulers applied. The item id is read from the adapter's list at
 * the holder's current position. Progress is shown once the call is subscribed, and the result
 * goes to a callback that holds the fragment and the list index.
 */
package app.trademark.watch.adapter;

import android.view.View;

import app.network.ApiClient;

public class AcceptClickListener implements View.OnClickListener {
    private final TrademarkWatchAdapter.TrademarkViewHolder holder;

    public AcceptClickListener(TrademarkWatchAdapter.TrademarkViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The filter row occupies row 0, so the list index is one less. A negative result is ignored.
        int position = holder.getAdapterPosition()-1;
        if(position >= 0) {
            TrademarkWatchAdapter adapter = holder.adapter();
            TrademarkWatchAdapter.TrademarkWatchActionListener listener = adapter.actionListener;
            String id = adapter.trademarks.get(position).getId();
            // Every adapter action listener is cast to TrademarkWatchFragment, so any other
            // implementation makes this cast throw.
            TrademarkWatchFragment fragment = (TrademarkWatchFragment) listener;
            ApiClient.getInstance(fragment.getContext())
                    .clientV2
                    .setWatchItemAction(id, "accept")
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new ShowProgressConsumer(fragment))
                    .subscribe(new AcceptResultCallback(fragment, position));
        }
    }
}
