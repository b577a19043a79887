/*
 * Opens a multi-select dialog of the user's team members who are partners and stores the confirmed
 * ids as the fragment's team-leader filter. Current leader ids are preselected. On confirmation
 * they are replaced and the label shows either its placeholder or a count; cancelling changes
 * nothing.
 */
package app.cabinet.projects;

import android.view.View;
import android.widget.TextView;

import app.client.core.ui.components.dialogs.MultiSelectDialog;
import app.papers.items.SelectableItem;
import app.helpers.AppHelpers;

import com.belvinia.belvinia.data.db.TeamMembersModel;

import java.util.ArrayList;

public class TeamLeaderPickerListener implements View.OnClickListener {
  public final ProjectListFragment fragment;
  public final TextView leaderText;

  public TeamLeaderPickerListener(ProjectListFragment projectListFragment, TextView textView) {
    fragment = projectListFragment;
    leaderText = textView;
  }

  @Override
  public void onClick(View view) {
    ArrayList<SelectableItem> items = new ArrayList<SelectableItem>();
    for (TeamMembersModel member : fragment.user.getTeamMembers()) {
      // Members who are not partners are skipped, so a team without partners gives an empty
      // dialog.
      if (!member.isPartner()) continue;
      items.add(new SelectableItem(member.getId(), member.getName()));
    }
    MultiSelectDialog multiSelectDialog = new MultiSelectDialog();
    multiSelectDialog.title = "Select Team Leaders";
    multiSelectDialog.positiveText = "Done";
    multiSelectDialog.negativeText = "Cancel";
    multiSelectDialog.selectionMode = 0;
    multiSelectDialog.setItems(items);
    // Ids are preselected only when the filter holds at least one.
    if (fragment.filters.leaderIds != null && fragment.filters.leaderIds.size() > 0) {
      multiSelectDialog.setSelectedIds(fragment.filters.leaderIds);
    }
    multiSelectDialog.selectionListener = new MultiSelectDialog.SelectionListener() {

      @Override
      public void onSelected(ArrayList<String> selectedIds, ArrayList<String> selectedNames, String dataString) {
        ProjectListFragment projectListFragment = TeamLeaderPickerListener.this.fragment;
        projectListFragment.filters.leaderIds = selectedIds;
        // No picks restore the placeholder; two picks show "Team Leaders (2)".
        if (selectedNames.size() == 0) {
          leaderText.setText("Select Team Leaders");
        } else {
          leaderText.setText(AppHelpers.newBuilderWith("Team Leaders (").append(TeamLeaderPickerListener.this.fragment.filters.leaderIds.size()).append(")").toString());
        }
      }

      @Override
      public void onCancel() {
      }
    };
    // The dialog is attached through the fragment's own fragment manager under the
    // "select_team_leaders" tag.
    multiSelectDialog.show(fragment.getFragmentManager(), "select_team_leaders");
  }
}
