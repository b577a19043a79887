/*
 * Keeps one group's checkbox in step with the adapter's selectedGroupIds: checking adds the
 * group's id and unchecking removes it. The set is the one held by the adapter, so the changes
 * show in whatever set was passed to the adapter.
 */
package app.team.groups;

import android.widget.CompoundButton;

import com.belvinia.belvinia.data.db.UserGroup;

public class GroupCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final TeamGroupAdapter teamAdapter;
    public final UserGroup group;

    public GroupCheckListener(TeamGroupAdapter teamAdapter, UserGroup group) {
        this.teamAdapter = teamAdapter;
        this.group = group;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) teamAdapter.selectedGroupIds.add(group.getId());
        else teamAdapter.selectedGroupIds.remove(group.getId());
    }

}
