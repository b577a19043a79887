/*
 * Opens a multi-select dialog of team members and turns the choice into the activity's member
 * filter and its summary label. The dialog is built and configured only on the first tap and
 * stored in the activity's filterOptions field. Later taps reuse it with the member list and
 * preselected ids it was given then.
 */
package app.expenses.list;

import android.view.View;

import app.client.core.ui.components.dialogs.MultiSelectDialog;

import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

import java.util.ArrayList;

public class TeamMemberPickerClickListener implements View.OnClickListener
{

    public final TeamExpensesActivity activity;

    public TeamMemberPickerClickListener(TeamExpensesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {

        if (this.activity.filterOptions == null) {
            activity.filterOptions = new MultiSelectDialog();
            activity.filterOptions.title = "Select Team Members";
            activity.filterOptions.positiveText = "Done";
            activity.filterOptions.negativeText = "Cancel";
            activity.filterOptions.setMembers(this.activity.selectedMembers);
            activity.filterOptions.setSelectedIds(this.activity.selectedMemberIds);
            activity.filterOptions.listener = new MultiSelectDialog.SelectionListener()
            {
                @Override
                public void onSelected(ArrayList<String> selectedUserIds, ArrayList<String> selectedOptions, String customOption)
                {
                    // The picked ids replace the activity's list rather than being merged into it,
                    // and no fetch is started here.
                    activity.selectedMemberIds = selectedUserIds;
                    if (selectedOptions.size() == 0) {
                        activity.selectedFilterValues.setText("No Team Members Selected");
                    } else {
                        String summary;
                        // More than three names show the first three plus a count: four names give
                        // "A, B, C and 1 other", and seven give "A, B, C and 4 others".
                        if (selectedOptions.size() > 3) {
                            String firstThree = selectedOptions.get(0) + ", " + selectedOptions.get(1) + ", " + selectedOptions.get(2);
                            summary = selectedOptions.size() == 4 ? firstThree + " and 1 other"
                                    : firstThree + " and " + (selectedOptions.size() - 3) + " others";
                        } else {
                            // One to three names are joined with ", ": for A, B and C the loop
                            // builds "A, B, C, " and the substring trims it to "A, B, C".
                            String joined = "";
                            for (String option : selectedOptions) {
                                joined = joined + option + ", ";
                            }
                            // drop the trailing ", "
                            summary = joined.substring(0, joined.length() - 2);
                        }
                        activity.selectedFilterValues.setText(summary);
                    }
                }

                // Cancelling leaves both the selection and the label unchanged.
                @Override
                public void onCancel()
                {
                }
            };
        }
        // Runs on every tap through the support fragment manager, whether the dialog was just
        // built or reused.
        this.activity.filterOptions.show(activity.getSupportFragmentManager(), "added_by_dialog");
    }
}
