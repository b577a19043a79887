/*
 * Forwards a tap on its view to the adapter's OnPaperActionListener as onEditClick, with the
 * holder's current adapter position.
 */
package app.ui.documents.upload;

import android.view.View;

import app.belvinia.papers.PaperItemViewHolder;

public class DocumentEditClickListener implements View.OnClickListener {
    public final DocumentListAdapter adapter;
    public final PaperItemViewHolder holder;

    public DocumentEditClickListener(DocumentListAdapter adapter, PaperItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // -1 means the holder has no adapter position
        if (holder.getAdapterPosition() != -1) {
            // The position is read at tap time, so a row that has moved since binding still
            // reports its current index.
            adapter.actionListener.onEditClick(holder.getAdapterPosition());
        }
    }
}
