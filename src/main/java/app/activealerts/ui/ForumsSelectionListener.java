/*
 * Rebuilds the add screen's selected forum ids from the filter options each time they are
 * reported, and shows the chosen labels as one line of text.
 */
package app.activealerts.ui;

import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

import app.helpers.AppHelpers;
import app.acts.filter.FilterOption;
import app.acts.filter.FilterOptionsListener;

import java.util.List;

public class ForumsSelectionListener implements FilterOptionsListener {

    public final AddActiveAlertActivity activity;

    public ForumsSelectionListener(AddActiveAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsLoaded(List<FilterOption> options) {
        // Cleared first so that forums no longer selected drop out.
        activity.selectedForumIds.clear();
        String selected = "";
        for (FilterOption option : options) {
            if(option.selected) {
                // The forum id comes in the option's description and must parse as an int, or
                // parseInt throws NumberFormatException.
                activity.selectedForumIds.add(Integer.parseInt(option.description));
                selected = AppHelpers.appendTwoStrings(new StringBuilder().append(selected), option.label, ", ");
            }
        }
        if (selected.length() == 0) {
            activity.forumsText.setText("No forums selected");
        } else {
            // Drops the last two characters, which relies on the joined text ending in the
            // two-character separator; a joined "A, B, " shows as "A, B".
            activity.forumsText.setText(
                    selected.substring(0, selected.length() - 2)
            );
        }
    }
}
