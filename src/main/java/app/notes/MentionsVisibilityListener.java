/*
 * Shows or hides the mention suggestions layout when the mentions library reports whether
 * suggestions should be displayed.
 */
package app.notes;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

import app.util.AppUtils;
import com.percolate.mentions.SuggestionsListener;

public class MentionsVisibilityListener implements SuggestionsListener {
    public final NewNotesActivity activity;

    public MentionsVisibilityListener(NewNotesActivity activity) {
        this.activity = activity;
    }

    /**
     * Only toggles the layout by its id; the suggestions inside are filled by
     * MentionsSelectionListener.
     */
    public void displaySuggestions(boolean visible) {
        if (visible) {
            AppUtils.showView(activity, R.id.mentions_list_layout);
        } else {
            AppUtils.hideView(activity, R.id.mentions_list_layout);
        }
    }
}
