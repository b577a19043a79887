/*
 * Handles a long press on a client trademark row while the adapter is in selection mode, reporting
 * the nested trademark's id with empty text.
 */
package app.trademark.list;

import android.view.View;

import com.belvinia.belvinia.data.api.ClientTM;

public class ItemLongClickListener implements View.OnLongClickListener {

    private final TrademarkListAdapter.TrademarkHolder holder;
    private final ClientTM item;

    public ItemLongClickListener(TrademarkListAdapter.TrademarkHolder holder, ClientTM clientTM) {
        this.holder = holder;
        item = clientTM;
    }

    @Override
    public boolean onLongClick(View v) {
        if (holder.adapter.selectionMode) {
            holder.adapter.listener.onTrademarkChosen(item.getTrademark().getId(), "");
            return true;
        }
        // Returning false outside selection mode leaves the press unconsumed.
        return false;
    }

}
