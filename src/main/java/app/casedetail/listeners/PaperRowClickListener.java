/*
 * Row click listener. It reads the holder's position at click time, checks it against the current
 * size of the adapter's papers, and calls actionHandler.onDeleteClick only for a non-null paper at
 * that position.
 */
package app.casedetail.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.data.db.Paper;

import app.belvinia.papers.PaperItemViewHolder;

public class PaperRowClickListener implements View.OnClickListener {
    public final PaperListAdapter adapter;
    public final PaperItemViewHolder holder;

    public PaperRowClickListener(PaperListAdapter adapter, PaperItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        // The size check covers a list that has shrunk since the row was bound.
        if (position != RecyclerView.NO_POSITION && adapter.papers.size() > position) {
            Paper paper = adapter.papers.get(position);
            if (null != paper) {
                adapter.actionHandler.onDeleteClick(position);
            }
        }
    }
}
