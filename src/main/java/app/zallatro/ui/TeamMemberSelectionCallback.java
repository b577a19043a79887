/*
 * Receives the team-member filter options and copies the selected ones into the add activity.
 * selectedMemberIds is cleared first, so only this round's picks remain. Each selected option adds
 * its description to selectedMemberIds and its label to the text shown in membersView.
 */
package app.zallatro.ui;

import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

import java.util.List;

import app.acts.filter.FilterOption;
import app.acts.filter.FilterOptionsListener;
import app.helpers.AppHelpers;

public class TeamMemberSelectionCallback implements FilterOptionsListener {
  public final AddZallaTroActivity activity;

  public TeamMemberSelectionCallback(AddZallaTroActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOptionsLoaded(List<FilterOption> options) {
    final String LABEL_SEPARATOR = ", ";
    activity.selectedMemberIds.clear();
    String labelList = "";
    for (FilterOption option : options) {
      if (option.selected) {
        activity.selectedMemberIds.add(option.description);
        labelList = AppHelpers.appendTwoStrings(new StringBuilder().append(labelList), option.label, LABEL_SEPARATOR);
      }
    }
    if (labelList.length() == 0) {
      activity.membersView.setText("No team members selected");
    } else {
      // Cuts LABEL_SEPARATOR.length() characters, two for ", ", from the end of the built text.
      // With no selected option, the view reads "No team members selected".
      activity.membersView.setText(labelList.substring(0, labelList.length() - LABEL_SEPARATOR.length()));
    }
  }
}
