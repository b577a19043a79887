package app.casedetail.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import app.belvinia.papers.PaperItemViewHolder;

/**
 * Asks to delete the tapped row's resource (the row's delete button).
 */
public class ResourceEditClickListener implements View.OnClickListener {

    public final ListingAdapter adapter;
    public final PaperItemViewHolder holder;

    public ResourceEditClickListener(ListingAdapter adpt, PaperItemViewHolder h) {
        this.adapter = adpt;
        this.holder = h;
    }

    @Override
    public void onClick(View p1) {
        // Ignored while holder.getAdapterPosition() yields RecyclerView.NO_POSITION. The confirmation names the
        // activity's current paperType.
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            CaseResourceActivity activity = (CaseResourceActivity) adapter.listener;
            activity.showDeleteConfirmation(activity.paperType, holder.getAdapterPosition());
        }
    }
}
