/*
 * Reports the id of the tapped IdValueModel row to its adapter's StringSelectListener. The item is
 * found by the holder's current adapter position.
 */
package app.team.lists;

import android.view.View;

public class StringItemClickListener implements View.OnClickListener {

    public final StringListAdapter.StringViewHolder holder;

    public StringItemClickListener(StringListAdapter.StringViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        StringListAdapter adapter = holder.adapter();
        // The value passed is the item's id, not the text shown in the row.
        adapter.listener.onStringSelected(
                adapter.items.get(holder.getAdapterPosition()).getId());
    }
}
