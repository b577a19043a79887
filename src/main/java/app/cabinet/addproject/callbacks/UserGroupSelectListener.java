/*
 * Confirms the user-group choice from a dialog. It copies the adapter's selected ids to the
 * activity, closes the dialog, and shows the matching group names in groupsText, separated by
 * commas.
 */
package app.cabinet.addproject.callbacks;

import android.view.View;

import app.team.groups.TeamGroupAdapter;

import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;

import androidx.appcompat.app.AlertDialog;

public class UserGroupSelectListener implements View.OnClickListener {

    public final AddEditProjectActivity activity;
    public final TeamGroupAdapter picker;
    public final AlertDialog dialog;

    public UserGroupSelectListener(AddEditProjectActivity activity, TeamGroupAdapter picker, AlertDialog dialog) {
        this.activity = activity;
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // This assigns a reference, so the activity and the adapter now share one collection.
        activity.selectedGroupIds = picker.selectedGroupIds;
        dialog.dismiss();
        String groupNames = "";
        // Names follow the order of the selected ids. An id with no matching group adds nothing.
        for (String id : activity.selectedGroupIds) {
            for (UserGroup group : activity.userGroups) {
                if (group.getId().equals(id)) {
                    groupNames = groupNames + group.getName() + ", ";
                }
            }
        }

        // The text is also empty when no selected id matches a group. For example, Sales and Ops
        // build "Sales, Ops, ", which is shown as "Sales, Ops".
        if (groupNames.length() == 0) {
            activity.groupsText.setText("No user groups selected");
        } else {
            // Drop the trailing ", "
            activity.groupsText.setText(groupNames.substring(0, groupNames.length() - 2));
        }
    }
}
