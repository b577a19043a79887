/*
 * Opens the detail screen for the conflicting trademark of the tapped row, passing true as the
 * third argument to start, where the own-trademark listener passes false.
 */
package app.trademark.watch.adapter;

import android.view.View;

import com.belvinia.belvinia.ui.trademarks.detail.TrademarkDetailActivity;

public class ConflictTrademarkClickListener implements View.OnClickListener {
    private final TrademarkWatchAdapter.TrademarkViewHolder holder;

    public ConflictTrademarkClickListener(TrademarkWatchAdapter.TrademarkViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Row 0 is the filter row, so subtracting one gives the list index, and -1 means the
        // filter row itself and is skipped.
        int position = holder.getAdapterPosition() - 1;
        if(position != -1) {
            TrademarkWatchAdapter adapter = holder.adapter();
            TrademarkWatchAdapter.TrademarkWatchActionListener listener = adapter.actionListener;
            // The id comes from the item's nested conflicting trademark, not from the watch item.
            String id = adapter.trademarks.get(position).getTrademark().getId();
            TrademarkDetailActivity.start(((TrademarkWatchFragment) listener).getContext(), id, true);
        }
    }
}
