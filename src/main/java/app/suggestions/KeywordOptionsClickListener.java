/*
 * Opens the add-suggestion list when a header's options view is tapped. It casts the adapter's
 * selectionCallback to SuggestionsFragment, so any other callback type fails that cast.
 */
package app.suggestions;

import android.view.View;

public class KeywordOptionsClickListener implements View.OnClickListener {

    public final SuggestionAdapter.HeaderViewHolder host;

    public KeywordOptionsClickListener(SuggestionAdapter.HeaderViewHolder holder) {
        host = holder;
    }

    @Override
    public void onClick(View v) {
        ((SuggestionsFragment)host.adapter.selectionCallback).openAddSuggestionList();
    }
}
