/*
 * Builds selectable items from the fragment user's team members and opens a MultiSelectDialog
 * checked with the current member filter. When the user confirms, it replaces the filter and
 * updates the summary label. Cancel leaves both as they were. This listener only stores the
 * selection and does not query the projects again.
 */
package app.cabinet.projects;

import android.view.View;
import android.widget.TextView;

import com.belvinia.belvinia.data.db.TeamMembersModel;

import java.util.ArrayList;

import app.client.core.ui.components.dialogs.MultiSelectDialog;
import app.papers.items.SelectableItem;
import app.helpers.AppHelpers;

/**
 * Opens a multi-select of the user's team members and stores the chosen ids in
 * fragment.filters.memberIds, updating the summary text to match.
 */
public class TeamMembersClickListener implements View.OnClickListener {
    /**
     * Supplies the user whose team members are listed and the filters object that holds memberIds.
     */
    public final ProjectListFragment fragment;
    /**
     * The label rewritten after each confirmed selection.
     */
    public final TextView summaryView;

    public TeamMembersClickListener(ProjectListFragment fragment, TextView summaryView) {
        this.fragment = fragment;
        this.summaryView = summaryView;
    }

    @Override public void onClick(View v) {

        ArrayList<SelectableItem> items = new ArrayList<>();
        // Each item's id is the team member id, so the ids the dialog returns are the same kind of
        // value that memberIds stores.
        for (TeamMembersModel teamMemberSs : this.fragment.user.getTeamMembers()) {
            items.add(new SelectableItem(teamMemberSs.getId(), teamMemberSs.getName()));
        }

        MultiSelectDialog multiSelectDialog = new MultiSelectDialog();
        multiSelectDialog.title = "Select Team Members";
        multiSelectDialog.positiveText = "Done";
        multiSelectDialog.negativeText = "Cancel";
        multiSelectDialog.selectionMode = 0;
        multiSelectDialog.setItems(items);
        // Pre-select the previously chosen members
        if (this.fragment.filters.memberIds != null && this.fragment.filters.memberIds.size() != 0)  multiSelectDialog.setSelected(fragment.filters.memberIds);
        multiSelectDialog.listener = new MultiSelectDialog.SelectionListener() {
            @Override public void onSelected(ArrayList<String> selectedIds, ArrayList<String> selectedNames, String dataString) {
                // The selected list replaces memberIds as a whole. An empty selection stores an
                // empty list and restores the placeholder text. Three picks show "Team Members
                // (3)".
                fragment.filters.memberIds = selectedIds;
                if (selectedNames.size() == 0) {
                    summaryView.setText("Select Team Members");
                } else {
                    summaryView.setText(AppHelpers.newBuilderWith("Team Members (").append(fragment.filters.memberIds.size()).append(")").toString());
                }
            }

            @Override public void onCancel() {}
        };
        // Shown through the fragment's manager under the tag "select_team_members".
        multiSelectDialog.show(fragment.getFragmentManager(), "select_team_members");
    }
}
