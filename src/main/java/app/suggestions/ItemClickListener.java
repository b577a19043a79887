/*
 * Toggles the selection of a tapped suggestion row and keeps the selection state, the item model
 * and the contextual action mode in step. The selection is recorded in the adapter's
 * checkedPositions, and the checked flag is copied onto the matching suggestion. When the first
 * item is selected, the fragment starts an action mode, and when the last one is cleared it
 * finishes it. The mode's title then shows the current count.
 */
package app.suggestions;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import com.belvinia.belvinia.data.api.SuggestionDocs;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class ItemClickListener implements View.OnClickListener {
    public final SuggestionAdapter.ItemViewHolder viewHolder;

    public ItemClickListener(SuggestionAdapter.ItemViewHolder itemViewHolder) {
        this.viewHolder = itemViewHolder;
    }

    @Override
    public void onClick(View v) {
        SuggestionAdapter.SelectionListener selectionCallback = viewHolder.adapter.selectionCallback;
        int position = viewHolder.getAdapterPosition();
        // The adapter's selection callback must be the SuggestionsFragment itself, or this cast
        // throws ClassCastException.
        SuggestionsFragment fragment = (SuggestionsFragment) selectionCallback;
        // NO_POSITION is returned while the holder has no current adapter
        // position.
        if (position != RecyclerView.NO_POSITION) {
            SuggestionAdapter adapter = fragment.adapter;
            // toggle the selection state of this position
            boolean checked = !adapter.checkedPositions.get(position);
            if (checked) {
                // An unchecked position is deleted rather than stored as false, because
                // getSelectedCount uses the map's size as the number of selected rows.
                adapter.checkedPositions.put(position, checked);
            } else {
                adapter.checkedPositions.delete(position);
            }
            // Rebinding all rows lets onBindViewHolder recolor the row from checkedPositions.
            adapter.notifyDataSetChanged();
            List<SuggestionDocs> suggestions = adapter.suggestions;
            // Position 0 is the header, so adapter position 1 maps to list index 0.
            int index = position - 1;
            if (suggestions.get(index) != null) {
                adapter.suggestions.get(index).setChecked(checked);
            }
            boolean hasSelection = fragment.adapter.getSelectedCount() > 0;
            if (hasSelection && fragment.actionMode == null) {
                // The fragment is passed as the ActionMode callback, and the returned mode is kept
                // so later taps only update its title.
                fragment.actionMode = ((AppCompatActivity) fragment.getActivity()).getDelegate().startSupportActionMode(fragment);
            } else if (!hasSelection) {
                ActionMode actionMode = fragment.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
            }
            ActionMode actionMode = fragment.actionMode;
            if (actionMode != null) {
                // For example, after three rows are checked the title reads "3 selected".
                actionMode.setTitle(fragment.adapter.getSelectedCount() + " selected");
            }
        }
    }
}
