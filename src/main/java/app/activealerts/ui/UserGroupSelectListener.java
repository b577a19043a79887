package app.activealerts.ui;

import android.view.View;

import app.helpers.AppHelpers;
import app.team.groups.TeamGroupAdapter;
import com.belvinia.belvinia.data.db.UserGroup;
import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

import java.util.Iterator;
import java.util.List;

/**
 * Confirms the user group choice made in the dialog. It copies the adapter's selected ids into the
 * activity and shows the chosen group names. The dialog is then closed.
 */
public class UserGroupSelectListener implements View.OnClickListener {
    public final AddActiveAlertActivity activity;
    public final TeamGroupAdapter       state;
    public final List                   userGroups;
    public final androidx.appcompat.app.AlertDialog              dialog;

    public UserGroupSelectListener(AddActiveAlertActivity activity, TeamGroupAdapter state, List userGroups, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.state = state;
        this.userGroups = userGroups;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String labels = "";
        // The activity now holds the same set object as the adapter, not a copy.
        activity.selectedUserGroupIds = state.selectedGroupIds;
        // Names are collected in the order the selected ids are iterated, and an id that matches
        // no group adds nothing.
        for (Iterator<String> iterator = activity.selectedUserGroupIds.iterator(); iterator.hasNext(); ) {
            String id = iterator.next();
            for (Object obj : userGroups) {
                UserGroup group = (UserGroup) obj;
                if (group.getId().equals(id)) labels = AppHelpers.newBuilderWith(labels).append(group.getName()).append(", ").toString();
            }
        }
        if (labels.length() == 0) {
            activity.userGroupsText.setText("No user groups selected");
        } else {
            // Each name is followed by ", ", so the last two characters are cut: "Legal, Tax, "
            // becomes "Legal, Tax".
            activity.userGroupsText.setText(labels.substring(0, labels.length() - 2));
        }
        dialog.dismiss();
    }
}
