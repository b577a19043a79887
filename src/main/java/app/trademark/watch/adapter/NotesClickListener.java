/*
 * Opens the notes editor for the tapped watch item, tagged with resource "tmwatch" and the item's
 * id, and starts it for a result under request code 99.
 */
package app.trademark.watch.adapter;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

public class NotesClickListener implements View.OnClickListener{
    private final TrademarkWatchAdapter.TrademarkViewHolder holder;

    public NotesClickListener(TrademarkWatchAdapter.TrademarkViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition() - 1;
        if(position != -1) {
            TrademarkWatchAdapter adapter = holder.adapter();
            TrademarkWatchAdapter.TrademarkWatchActionListener listener = adapter.actionListener;
            String id = adapter.trademarks.get(position).getId();
            TrademarkWatchFragment fragment =
                    (TrademarkWatchFragment) listener;
            // The list index is kept on the fragment so that it is still known when the notes
            // screen returns. setNoteAttached takes such a list index and adds one itself to skip
            // the filter row.
            fragment.selectedPosition = position;
            fragment.startActivityForResult(new Intent(fragment.getContext(), NewNotesActivity.class)
                        .putExtra("resource", "tmwatch")
                        .putExtra("resource_id", id),
                    99);
        }
    }
}
