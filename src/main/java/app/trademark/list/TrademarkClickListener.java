/*
 * Forwards a tap on a search-result row to the adapter's listener with the item id, the row view,
 * the matching result and the row position.
 */
package app.trademark.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.data.api.TrademarkDetailResponse;

public class TrademarkClickListener implements View.OnClickListener {

    private final TrademarkListAdapter.TrademarkHolder holder;
    private final TrademarkDetailResponse response;

    public TrademarkClickListener(TrademarkListAdapter.TrademarkHolder holder, TrademarkDetailResponse response) {
        this.holder = holder;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            // Subtracting one skips the filter header at position 0, so row position 3 maps to
            // results index 2.
            holder.adapter.listener.onTrademarkClick(response.getId(), holder.itemView, holder.adapter.results.get(position - 1), position);
        }
    }

}
