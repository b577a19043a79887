/*
 * Shows groups as expandable parent rows with their members as child rows, using the expandable
 * recycler library. The adapter has two modes. Built with a Context and a set of selected ids,
 * parent rows show checkboxes whose state is read from that set and written back to it by
 * GroupCheckListener. Built with a GroupSelectionListener, checkboxes are hidden and context stays
 * null. TeamMemberClickListener uses that null context to choose how to open a member's profile.
 * Child holders give their click listeners a way back to this adapter, so they can read context
 * and groupListener.
 */
package app.team.groups;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.TeamMembersModel;
import com.belvinia.belvinia.data.db.UserGroup;

import java.util.List;
import java.util.Set;

public class TeamGroupAdapter extends com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter<UserGroup, TeamMembersModel, TeamGroupAdapter.TeamGroupViewHolder, TeamGroupAdapter.TeamGroupChildHolder> {

    public Context context;
    /**
     * This is the caller's own set, changed in place by GroupCheckListener. The listener
     * constructor leaves it null.
     */
    public Set<String> selectedGroupIds;
    public boolean showCheckBoxes;

    /**
     * Set only by the listener constructor. TeamMemberClickListener casts it to
     * UserProfileFragment when context is null.
     */
    public GroupSelectionListener groupListener;

    /**
     * Declares no methods and only marks which caller may use the second constructor.
     */
    public interface GroupSelectionListener {

    }

    public TeamGroupAdapter(Context context, List<UserGroup> groups,
                            Set<String> selectedGroupIds, boolean showCheckBoxes) {
        super(groups);
        this.context = context;
        this.selectedGroupIds = selectedGroupIds;
        this.showCheckBoxes = showCheckBoxes;
    }

    /**
     * This mode leaves context and selectedGroupIds null. The null context is what sends member
     * clicks down the fragment path.
     */
    public TeamGroupAdapter(GroupSelectionListener listener, List<UserGroup> groups) {
        super(groups);
        this.groupListener = listener;
        this.showCheckBoxes = false;
    }

    @Override
    public TeamGroupViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        return new TeamGroupViewHolder(LayoutInflater.from(parentViewGroup.getContext())
                .inflate(R.layout.item_team_group, parentViewGroup, false));
    }

    @Override
    public TeamGroupChildHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        return new TeamGroupChildHolder(LayoutInflater.from(childViewGroup.getContext())
                .inflate(R.layout.item_team_member, childViewGroup, false));
    }

    /**
     * Shows the group's name; in selection mode the checkbox reflects and edits selectedGroupIds.
     */
    @Override
    public void onBindParentViewHolder(TeamGroupViewHolder holder, int parentPosition, UserGroup group) {
        holder.groupNameView.setText(group.getName());
        if (showCheckBoxes) {
            // The listener is cleared first because of recycled rows. Otherwise setChecked would
            // fire the previous group's GroupCheckListener and add or remove the wrong id.
            holder.checkBox.setOnCheckedChangeListener(null);
            // In selection mode a null set just leaves every box unchecked.
            holder.checkBox.setChecked(selectedGroupIds != null && selectedGroupIds.contains(group.getId()));
            holder.checkBox.setOnCheckedChangeListener(new GroupCheckListener(this, group));
        }
    }

    /**
     * A member row shows the member's name and opens that member's profile when clicked.
     */
    @Override
    public void onBindChildViewHolder(TeamGroupChildHolder holder, int parentPosition, int childPosition, TeamMembersModel member) {
        ((TextView) holder.itemView.findViewById(R.id.member_name)).setText(member.getName());
        // A fresh listener is made on each bind, so a recycled holder opens the member it now
        // shows.
        holder.itemView.setOnClickListener(new TeamMemberClickListener(holder, member));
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
            // This is decided once, when the holder is created. showCheckBoxes is fixed by the
            // constructor, and binding never makes the box visible again.
            if (!showCheckBoxes) checkBox.setVisibility(View.GONE);
        }

        // Swaps the arrow of the expand indicator when the group is toggled
        @Override
        public void onExpansionToggled(boolean expanded) {
            if (!expanded)
                expandIndicator.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(
                        itemView.getContext(), R.drawable.ic_keyboard_arrow_up_grey_800_24dp));
            else expandIndicator.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(
                    itemView.getContext(), R.drawable.ic_keyboard_arrow_down_grey_800_24dp));
        }
    }

    public class TeamGroupChildHolder extends com.bignerdranch.expandablerecyclerview.ChildViewHolder {

        public TeamGroupChildHolder(View itemView) {
            super(itemView);
        }

        /**
         * The click listeners hold only this holder, so they reach the enclosing adapter's context
         * and groupListener through this accessor.
         */
        TeamGroupAdapter teamAdapter() {
            return TeamGroupAdapter.this;
        }
    }
}
