/*
 * Toggles the selection of the row this checkbox belongs to, using the holder's current adapter
 * position so recycled rows stay correct.
 */
package app.trademark.list;

import android.view.View;

public class CheckClickListener implements View.OnClickListener {

    private final TrademarkListAdapter.TrademarkHolder holder;

    public CheckClickListener(TrademarkListAdapter.TrademarkHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.toggleSelection(holder.getAdapterPosition());
    }

}
