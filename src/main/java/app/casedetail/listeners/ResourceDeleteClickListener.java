package app.casedetail.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import app.belvinia.papers.PaperItemViewHolder;

/**
 * Forwards a row's edit click to the screen.
 */
public class ResourceDeleteClickListener implements View.OnClickListener {

    public final ListingAdapter adapter;
    public final PaperItemViewHolder holder;

    public ResourceDeleteClickListener(ListingAdapter adpt, PaperItemViewHolder h) {
        this.adapter = adpt;
        this.holder = h;
    }

    @Override
    public void onClick(View p1) {
        // Clicks are ignored while holder.getAdapterPosition() yields RecyclerView.NO_POSITION. The cast requires
        // the adapter's itemListener to be a CaseResourceActivity.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            ((CaseResourceActivity) adapter.listener).onShareClick(holder.getAdapterPosition());
        }
    }
}
