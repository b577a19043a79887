/*
 * Holds the viewed user's raw group list. On a tap it passes the list and the fragment to
 * showUserGroupsDialog, which matches each group to its Realm row and lists them.
 */
package app.user.profile;

import android.view.View;

import java.util.List;

public class UserGroupsClickListener implements View.OnClickListener {

    public final UserProfileFragment fragment; // host fragment
    public final List groups;

    public UserGroupsClickListener(final UserProfileFragment fragment, final List groups) {
        this.fragment = fragment;
        this.groups = groups;
    }

    @Override
    public void onClick(final View view) {
        // Show popup with user groups list
        UserProfileFragment.showUserGroupsDialog(fragment, groups);
    }
}
