package app.team.groups;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.UserGroup;

import java.util.List;
import java.util.Set;

/**
 * Group rows have a checkbox, an expand indicator and a name, and member rows use
 * TeamGroupChildHolder.
 */
public class TeamGroupAdapter extends com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter<UserGroup, TeamMembersModel, TeamGroupAdapter.TeamGroupViewHolder, TeamGroupAdapter.TeamGroupChildHolder> {

    public Context context;
    public Set<String> selectedGroupIds;
    public boolean showCheckBoxes;

    public GroupSelectionListener groupListener;

    /**
     * This interface has no methods. TeamMemberClickListener casts it to UserProfileFragment, so
     * only that type works here.
     */
    public interface GroupSelectionListener {

    }

    /**
     * Selection mode sets context, and checkbox changes write straight into the given
     * selectedGroupIds set.
     */
    public TeamGroupAdapter(Context context, List<UserGroup> groups,
                            Set<String> selectedGroupIds, boolean showCheckBoxes) {
        super(groups);
        this.context = context;
        this.selectedGroupIds = selectedGroupIds;
        this.showCheckBoxes = showCheckBoxes;
    }

    /**
     * Listener mode leaves context and selectedGroupIds null, so member clicks switch profiles in
     * place instead of starting an activity.
     */
    public TeamGroupAdapter(GroupSelectionListener listener, List<UserGroup> groups) {
        super(groups);
        this.groupListener = listener;
        this.showCheckBoxes = false;
    }

    public class TeamGroupViewHolder extends com.bignerdranch.expandablerecyclerview.ParentViewHolder {

        public CheckBox checkBox;
        public TextView groupNameView;
        public ImageView expandIndicator;

        public TeamGroupViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.group_cb);
            groupNameView = itemView.findViewById(R.id.group_name);
            expandIndicator = itemView.findViewById(R.id.group_expanded_indicator);
            // showCheckBoxes is read only here, so changing it later doesn't affect holders that
            // already exist.
            if (!showCheckBoxes) checkBox.setVisibility(View.GONE);
        }

        // Swaps the arrow of the expand indicator when the group is toggled
        @Override
        public void v(boolean expanded) {
            if (!expanded)
                expandIndicator.setImageDrawable(androidx.core.content.ContextCompat.e(
                        b.getContext(), R.drawable.ic_keyboard_arrow_up_grey_800_24dp));
            else expandIndicator.setImageDrawable(androidx.core.content.ContextCompat.e(
                    b.getContext(), R.drawable.ic_keyboard_arrow_down_grey_800_24dp));
        }
    }

    public class TeamGroupChildHolder extends com.bignerdranch.expandablerecyclerview.ChildViewHolder {

        public TeamGroupChildHolder(View itemView) {
            super(itemView);
        }

        /**
         * Lets listeners outside this class reach the adapter's context and groupListener.
         */
        TeamGroupAdapter teamAdapter() {
            return TeamGroupAdapter.this;
        }
    }
}
