/*
 * Opens a multi-select dialog of team members and turns the choice into the fragment's member
 * filter and its summary label. The dialog is created and configured only on the first tap and
 * kept in the fragment's filters field. Later taps reuse it with the options and preselected ids
 * it was given then.
 */
package app.expenses.list;

import android.view.View;

import app.client.core.ui.components.dialogs.MultiSelectDialog;

import java.util.ArrayList;

public class FragmentTeamPickerClickListener implements View.OnClickListener
{

    public final ExpenseListFragment fragment;

    public FragmentTeamPickerClickListener(ExpenseListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {

        if (this.fragment.filters == null) {
            fragment.filters = new MultiSelectDialog();
            fragment.filters.title = "Select team members";
            fragment.filters.positiveText = "Done";
            fragment.filters.negativeText = "Cancel";
            fragment.filters.mode = 0;
            fragment.filters.setMembers(this.fragment.teamMemberOptions);
            fragment.filters.setSelectedIds(this.fragment.selectedMemberIds);
            fragment.filters.listener = new MultiSelectDialog.SelectionListener()
            {
                @Override
                public void onSelected(ArrayList<String> selectedUserIds, ArrayList<String> selectedOptions, String customOption)
                {
                    // The picked ids replace the fragment's list rather than being merged into it,
                    // and no reload is started here.
                    fragment.selectedMemberIds = selectedUserIds;
                    if (selectedOptions.size() == 0) {
                        fragment.selectedFilterText.setText("No Team Members Selected");
                    } else {
                        String summary;
                        // More than three names show the first three plus a count: four names give
                        // "A, B, C and 1 other", and six give "A, B, C and 3 others".
                        if (selectedOptions.size() > 3) {
                            String firstThree = selectedOptions.get(0) + ", " + selectedOptions.get(1) + ", " + selectedOptions.get(2);
                            summary = selectedOptions.size() == 4 ? firstThree + " and 1 other"
                                    : firstThree + " and " + (selectedOptions.size() - 3) + " others";
                        } else {
                            // One to three names are joined with ", ": for A and B the loop builds
                            // "A, B, " and the substring trims it to "A, B".
                            String joined = "";
                            for (String option : selectedOptions) {
                                joined = joined + option + ", ";
                            }
                            // drop the trailing ", "
                            summary = joined.substring(0, joined.length() - 2);
                        }
                        fragment.selectedFilterText.setText(summary);
                    }
                }

                // Cancelling leaves both the selection and the label unchanged.
                @Override
                public void onCancel()
                {
                }
            };
        }
        // Runs on every tap, whether the dialog was just built or reused.
        this.fragment.filters.show(fragment.getFragmentManager(), "select_team_members");
    }
}
