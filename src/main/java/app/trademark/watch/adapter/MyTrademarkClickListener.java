/*
 * Opens the detail screen for the user's own trademark in the tapped row, passing false as the
 * third argument to start.
 */
package app.trademark.watch.adapter;

import android.view.View;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

public class MyTrademarkClickListener implements View.OnClickListener {
    private final TrademarkWatchAdapter.TrademarkViewHolder holder;

    public MyTrademarkClickListener(TrademarkWatchAdapter.TrademarkViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // One is subtracted because row 0 is the filter row, and the filter row's -1 is skipped.
        int position = holder.getAdapterPosition() - 1;
        if(position != -1) {
            TrademarkWatchAdapter adapter = holder.adapter();
            TrademarkWatchAdapter.TrademarkWatchActionListener listener = adapter.actionListener;
            // The id is taken from the user-trademark entry returned by getUsertm, not from the
            // watch item or from its conflicting trademark.
            String id = adapter.trademarks.get(position).getUsertm().getId();
            TrademarkDetailActivity.start(((TrademarkWatchFragment) listener).getContext(), id, false);
        }
    }
}
