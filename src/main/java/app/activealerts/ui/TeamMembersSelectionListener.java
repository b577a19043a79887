/*
 * Rebuilds the add screen's selected team member ids from the filter options each time they are
 * reported, and shows the chosen names as one line of text.
 */
package app.activealerts.ui;

import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

import app.helpers.AppHelpers;
import app.acts.filter.FilterOption;
import app.acts.filter.FilterOptionsListener;

import java.util.List;

public class TeamMembersSelectionListener implements FilterOptionsListener {

    public final AddActiveAlertActivity activity;

    public TeamMembersSelectionListener(AddActiveAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsLoaded(List<FilterOption> options) {
        // Cleared first so that members no longer selected drop out.
        activity.selectedUserIds.clear();
        String selected = "";
        for (FilterOption option : options) {
            if (option.selected) {
                // The member id comes in the option's description and is kept as a string, with no
                // parsing.
                activity.selectedUserIds.add(option.description);
                selected = AppHelpers.appendTwoStrings(new StringBuilder().append(selected), option.label, ", ");
            }
        }
        if (selected.length() == 0) {
            activity.assigneesText.setText("No team members selected");
        } else {
            // Drops the last two characters, which relies on the joined text ending in the
            // two-character separator; a joined "Ann, Bo, " shows as "Ann, Bo".
            activity.assigneesText.setText(
                    selected.substring(0, selected.length() - 2)
            );
        }
    }
}
