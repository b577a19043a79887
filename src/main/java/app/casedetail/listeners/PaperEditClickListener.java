/*
 * Click listener that reads the holder's adapter position when clicked and passes it to the
 * adapter's action handler through onShareClick. Nothing happens when the position is NO_POSITION.
 */
package app.casedetail.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.belvinia.papers.PaperItemViewHolder;

public class PaperEditClickListener implements View.OnClickListener {
    public final PaperListAdapter adapter;
    public final PaperItemViewHolder holder;

    public PaperEditClickListener(PaperListAdapter listAdapter, PaperItemViewHolder holder) {
        this.adapter = listAdapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.actionHandler.onShareClick(position);
        }
    }
}
