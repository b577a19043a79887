/*
 * Opens a team member's profile when a member row is clicked. If the adapter has a Context, it
 * starts UserProfileActivity with the member id as the "user_id" extra. Otherwise it treats the
 * adapter's groupListener as a UserProfileFragment, dismisses that fragment's dialog if it is
 * showing, and asks the hosting UserProfileActivity to switch to that member.
 */
package app.team.groups;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.ui.module.profile.UserProfileActivity;

import app.user.profile.UserProfileFragment;

public class TeamMemberClickListener implements View.OnClickListener {

    public final TeamGroupAdapter.TeamGroupChildHolder holder;
    public final TeamMembersModel model;

    public TeamMemberClickListener(TeamGroupAdapter.TeamGroupChildHolder holder,
                                   TeamMembersModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        TeamGroupAdapter teamAdapter = holder.teamAdapter();
        // This null check tells the adapter's two construction modes apart.
        if (teamAdapter.context != null) {
            Intent profileIntent = new Intent(teamAdapter.context, UserProfileActivity.class);
            profileIntent.putExtra("user_id", model.getId());
            teamAdapter.context.startActivity(profileIntent);
        } else {
            String id = model.getId();
            // In listener mode the listener must be a UserProfileFragment hosted by a
            // UserProfileActivity, or these casts throw ClassCastException.
            UserProfileFragment fragment = (UserProfileFragment) teamAdapter.groupListener;
            if (fragment.dialog.isShowing()) {
                fragment.dialog.dismiss();
            }
            ((UserProfileActivity) fragment.getActivity()).switchToTeamMember(id);
        }
    }
}
