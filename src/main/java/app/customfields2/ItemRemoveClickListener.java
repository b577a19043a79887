/*
 * Forwards a click on a document row to the adapter's listener as onEditClick with the row's
 * current position.
 */
package app.customfields2;

import android.view.View;

import app.belvinia.papers.PaperItemViewHolder;

public class ItemRemoveClickListener implements View.OnClickListener {
    public final DocumentsAdapter presenter;
    public final PaperItemViewHolder selector;

    public ItemRemoveClickListener(DocumentsAdapter presenter, PaperItemViewHolder selector) {
        this.presenter = presenter;
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, not at bind time, so it reflects rows removed or
        // moved since binding.
        int position = selector.getAdapterPosition();
        // -1 when the holder has no adapter position
        if (position != -1) {
            presenter.listener.onEditClick(position);
        }
    }
}
