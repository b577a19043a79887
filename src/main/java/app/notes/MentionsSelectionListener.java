/*
 * Filters the activity's team members by the typed mention query and refills the suggestion list
 * that NewNotesActivity shows.
 */
package app.notes;

import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

import com.percolate.mentions.QueryListener;
import com.belvinia.belvinia.data.db.TeamMembersModel;

public class MentionsSelectionListener implements QueryListener {
    public final NewNotesActivity activity;

    public MentionsSelectionListener(NewNotesActivity activity) {
        this.activity = activity;
    }

    /**
     * Offers the team members whose name contains the text typed after "@", ignoring case;
     * the list is shown only when something matches.
     */
    @Override
    public void onQueryReceived(String query) {
        // Queries that arrive before the adapter exists are dropped.
        if (activity.mentionListAdapter == null) return;
        // Both sides are lowered with the default locale; an empty query matches every member that
        // has a name.
        String q = query.toLowerCase();
        // The adapter's own list is cleared and refilled in place, so the adapter keeps the same
        // list object; members with a null name are skipped.
        activity.mentionListAdapter.members.clear();
        for (TeamMembersModel member : activity.teamMembers) {
            if (member.getName() != null && member.getName().toLowerCase().contains(q)) {
                activity.mentionListAdapter.members.add(member);
            }
        }
        activity.mentionListAdapter.notifyDataSetChanged();
        NewNotesActivity.setMentionsVisible(activity, !activity.mentionListAdapter.members.isEmpty());
    }
}
