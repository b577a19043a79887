/*
 * Handles a tap on a client trademark row. In selection mode the tap toggles that row's selection;
 * otherwise it reports the client item id and a display text to the adapter's listener.
 */
package app.trademark.list;

import android.view.View;

import com.belvinia.belvinia.data.api.ClientTM;
import com.belvinia.belvinia.data.api.TrademarkLight;

public class ItemClickListener implements View.OnClickListener {

    private final TrademarkListAdapter.TrademarkHolder holder;
    private final TrademarkLight light;
    private final ClientTM item;

    public ItemClickListener(TrademarkListAdapter.TrademarkHolder holder, TrademarkLight light, ClientTM clientTM) {
        this.holder = holder;
        this.light = light;
        this.item = clientTM;
    }

    @Override
    public void onClick(View v) {
        if (holder.adapter.selectionMode) {
            holder.adapter.toggleSelection(holder.getAdapterPosition());
        } else {
            // The text is "number - word" only when both parts exist, e.g. application number 4521
            // and word ORBIT give "4521 - ORBIT"; if either part is missing, an empty string is
            // sent instead.
            if (light.getTm_application_no() != null && light.getTm_word() != null) {
                holder.adapter.listener.onTrademarkChosen(item.getId(), light.getTm_application_no() + " - " + light.getTm_word());
            } else {
                holder.adapter.listener.onTrademarkChosen(item.getId(), "");
            }
        }
    }

}
