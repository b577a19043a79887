/*
 * Rebuilds the add/edit screen's assignee selection when the filter picker delivers its options.
 * For each selected option, its description goes into selectedAssignees and its label into the
 * summary text.
 */
package app.trademarks.adapter;

import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import app.acts.filter.FilterOption;
import app.acts.filter.FilterOptionsListener;
import app.helpers.AppHelpers;

import java.util.List;

public class TeamMembersSelectionListener implements FilterOptionsListener {
    public final AddEditTrademarkActivity activity;

    public TeamMembersSelectionListener(AddEditTrademarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsLoaded(List<FilterOption> options) {
        // Cleared first so the list holds only this round's choices. With no option selected it
        // stays empty and the placeholder text is shown.
        activity.selectedAssignees.clear();
        String newMembers = "";
        for (FilterOption option : options) {
            if (option.selected) {
                activity.selectedAssignees.add(option.description);
                // Each selected label is added followed by ", ". For Ann then Bo this gives "Ann,
                // Bo, ", and the last two characters are cut below.
                newMembers = AppHelpers.appendTwoStrings(new StringBuilder(newMembers), option.label, ", ");
            }
        }
        if (newMembers.length() == 0) {
            activity.assigneesText.setText("No team members selected");
        } else {
            // drop the trailing ", "
            activity.assigneesText.setText(newMembers.substring(0, newMembers.length() - 2));
        }
    }
}
