/*
 * Click listener that reads the holder's adapter position at click time and passes it to the
 * adapter's action handler through onEditClick. Clicks are ignored when the holder has no position
 * (NO_POSITION).
 */
package app.casedetail.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.belvinia.papers.PaperItemViewHolder;

public class PaperDeleteClickListener implements View.OnClickListener {
    public final PaperListAdapter adapter;
    public final PaperItemViewHolder holder;

    public PaperDeleteClickListener(PaperListAdapter listAdapter, PaperItemViewHolder holder) {
        this.adapter = listAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.actionHandler.onEditClick(position);
        }
    }
}
