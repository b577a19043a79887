/*
 * Moves a tapped collection out of the result list and into the selecting activity's chosen set.
 * The click first removes the model from the adapter's list. Only when the holder still has a
 * position does it announce the removal and update the selection. Single-select mode replaces the
 * selection and returns it at once, while multi-select appends to it, and the selected display is
 * refreshed in both cases.
 */
package app.customfields2;

import android.view.View;

import com.belvinia.belvinia.data.api.CollectionModel;
import com.belvinia.belvinia.ui.module.newcustomfields.CollectionSelectActivity;

public class CollectionItemClickListener implements View.OnClickListener {
    public final CollectionsAdapter.CollectionViewHolder holder;
    public final CollectionModel model;

    public CollectionItemClickListener(CollectionsAdapter.CollectionViewHolder holder, CollectionModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        holder.adapter.collections.remove(model);
        // getAdapterPosition gives -1 (RecyclerView.NO_POSITION) when the holder is not bound to a
        // position, and then no notification or selection change follows.
        int position = holder.getAdapterPosition();
        if (position != -1) {
            holder.adapter.notifyItemRemoved(position);
            CollectionsAdapter.SelectionListener listener = holder.adapter.listener;
            CollectionModel selected = model;
            // The adapter's listener must be a CollectionSelectActivity; any other
            // SelectionListener makes this cast throw ClassCastException.
            CollectionSelectActivity activity = (CollectionSelectActivity) listener;
            // In single-select mode the pick replaces any earlier selection
            if (activity.fieldConfig.get("single") != null && activity.fieldConfig.get("single").getAsBoolean()) {
                activity.selectedCollections.clear();
                activity.selectedCollections.add(selected);
                activity.returnSelection();
            } else {
                activity.selectedCollections.add(selected);
            }
            activity.refreshSelected();
        }
    }
}
