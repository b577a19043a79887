/*
 * Handles clicks on the suggestions fragment's search-for-cases button. It opens the keyword list
 * screen when the fragment's canAdd flag is set, and otherwise shows a short toast saying
 * permission is missing.
 */
package app.suggestions;

import android.view.View;
import android.widget.Toast;

public class OpenKeywordListClickListener implements View.OnClickListener {
    public final SuggestionsFragment fragment;

    public OpenKeywordListClickListener(SuggestionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.canAdd) {
            fragment.openAddSuggestionList();
        } else {
            Toast.makeText(fragment.getContext(),
                    "You don't have permissions to add Suggestion Keywords", Toast.LENGTH_SHORT
            ).show();
        }
    }
}
