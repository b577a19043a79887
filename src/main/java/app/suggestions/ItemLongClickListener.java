/*
 * Long-pressing a suggestion row opens a dialog that shows the blob text of that row's suggestion,
 * with a Close button. The row is found from the holder's adapter position minus one for the
 * header. The dialog is built from the show_extract_layout view.
 */
package app.suggestions;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belvinia.belvinia.R;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final SuggestionAdapter.ItemViewHolder viewHolder;

    public ItemLongClickListener(SuggestionAdapter.ItemViewHolder itemViewHolder) {
        viewHolder = itemViewHolder;
    }

    @Override
    public boolean onLongClick(View view) {
        int itemPosition = viewHolder.getAdapterPosition();
        // This cast assumes the adapter's selection callback is the SuggestionsFragment.
        SuggestionsFragment fragment = (SuggestionsFragment) viewHolder.adapter.selectionCallback;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.getActivity());
        LayoutInflater inflater = fragment.getActivity().getLayoutInflater();
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.show_extract_layout, null);
        TextView extractText = (TextView) dialogView.findViewById(R.id.extractTv);
        // getSelectedSuggestions returns the whole suggestions list when it is non-empty, so
        // subtracting one for the header row gives the index of this row's suggestion.
        extractText.setText(fragment.adapter.getSelectedSuggestions().get(itemPosition - 1).getBlob().getBlob());
        dialogBuilder.setView(dialogView);
        dialogBuilder.setPositiveButton("Close", new DismissDialogListener(fragment));
        dialogBuilder.show();
        // Returning true consumes the long press, so the row's click listener does not also toggle
        // its selection.
        return true;
    }

}
