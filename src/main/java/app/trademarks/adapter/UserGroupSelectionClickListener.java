/*
 * Applies the user-group dialog choice on the add/edit screen. The adapter's selected ids become
 * selectedUserGroups, and each id is matched against the loaded groups to build a comma-separated
 * name summary. Then the dialog closes.
 */
package app.trademarks.adapter;

import android.view.View;

import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.ui.trademarks.detail.AddEditTrademarkActivity;

import app.team.groups.TeamGroupAdapter;
import app.helpers.AppHelpers;
import androidx.appcompat.app.AlertDialog;

import java.util.List;

public class UserGroupSelectionClickListener implements View.OnClickListener {
    public final AddEditTrademarkActivity activity;
    public final TeamGroupAdapter selection;
    public final List groups;
    public final AlertDialog dialog;

    public UserGroupSelectionClickListener(AddEditTrademarkActivity activity, TeamGroupAdapter selection, List groups, AlertDialog dialog) {
        this.activity = activity;
        this.selection = selection;
        this.groups = groups;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String newGroups = "";
        // This is a plain reference assignment, so the activity and the adapter share one
        // collection object.
        activity.selectedUserGroups = selection.selectedGroupIds;
        // Names follow the order of the selected ids, not the group list. An id with no matching
        // group adds nothing. Example: ids [g2, g1] for groups named B and A give "B, A, " before
        // trimming.
        for (String groupId : activity.selectedUserGroups) {
            for (UserGroup g : (List<UserGroup>) groups) {
                if (g.getId().equals(groupId))
                    newGroups = AppHelpers.newBuilderWith(newGroups).append(g.getName()).append(", ").toString();
            }
        }
        // An empty string means no id matched a loaded group, even if some ids were selected.
        if (newGroups.length() == 0) {
            activity.userGroupsText.setText("No user groups selected");
        } else {
            // drop the trailing ", "
            activity.userGroupsText.setText(newGroups.substring(0, newGroups.length() - 2));
        }
        dialog.dismiss();
    }
}
