/*
 * Applies the user-group choices on the add screen and then dismisses the dialog. The adapter's
 * selectedGroupIds collection becomes the activity's selectedUserGroupIds; it is the same object,
 * not a copy. The names of the matching groups are written into userGroupsView.
 */
package app.zallatro.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

import java.util.List;

import app.helpers.AppHelpers;
import app.team.groups.TeamGroupAdapter;

public class UserGroupsConfirmListener implements View.OnClickListener {
  public final AddZallaTroActivity activity;

  public final TeamGroupAdapter selector;

  public final AlertDialog dialog;
  public final List<UserGroup> userGroups;

  public UserGroupsConfirmListener(AddZallaTroActivity activity, TeamGroupAdapter selector, List<UserGroup> userGroups, AlertDialog dialog) {
    this.activity = activity;
    this.selector = selector;
    this.userGroups = userGroups;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    String userGroupNames = "";
    activity.selectedUserGroupIds = selector.selectedGroupIds;
    // Names follow the iteration order of the selected ids, and each id is matched against
    // userGroups by id. An id with no matching group adds no name, and a group that appears twice
    // in the list is named twice.
    for (String id : activity.selectedUserGroupIds) {
      for (UserGroup userGroup : this.userGroups) {
        if (userGroup.getId().equals(id)) {
          userGroupNames = AppHelpers.newBuilderWith(userGroupNames).append(userGroup.getName()).append(", ").toString();
        }
      }
    }
    if (userGroupNames.length() == 0) {
      activity.userGroupsView.setText("No user groups selected");
    } else {
      // Drops the final ", ": groups "Admins" and "Staff" give "Admins, Staff". With no matches,
      // the view reads "No user groups selected".
      activity.userGroupsView.setText(userGroupNames.substring(0, userGroupNames.length() - 2));
    }
    dialog.dismiss();
  }
}
