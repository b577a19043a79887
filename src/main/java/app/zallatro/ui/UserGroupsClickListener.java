/*
 * Holds just the target activity; every click hands it to the static user-groups dialog method,
 * since that method is static.
 */
package app.zallatro.ui;

import android.view.View;

import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

/**
 * Delegates the tap to AddZallaTroActivity.showUserGroupsDialog for this activity.
 */
public class UserGroupsClickListener implements View.OnClickListener {

    public final AddZallaTroActivity activity;

    public UserGroupsClickListener(AddZallaTroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddZallaTroActivity.showUserGroupsDialog(activity);
    }
}
