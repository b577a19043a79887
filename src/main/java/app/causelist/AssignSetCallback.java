/*
 * Handles the reply to a full assignee-list update. On success it stores the list that was sent as
 * the row's assignees and redraws that row. Otherwise it shows the error as a toast.
 */
package app.causelist;

import com.google.gson.JsonObject;

import java.util.List;

import app.notification.text.RequestCallback;

public class AssignSetCallback extends RequestCallback<JsonObject> {
    public final DailyCauselistFragment fragment;
    public final int position;
    public final List assignees;

    public AssignSetCallback(DailyCauselistFragment fragment, int position, List assignees) {
        this.fragment = fragment;
        this.position = position;
        this.assignees = assignees;
    }

    @Override
    public void onResult(JsonObject result, String error) {
        if (error == null) {
            // This is the same list object the selection listener filled and sent, so the item
            // holds exactly what went to the server.
            fragment.causelistItems.get(position).setAssignees(assignees);
            fragment.adapter.notifyItemChanged(position + 1);
        } else {
            DailyCauselistFragment.showToast(fragment, error);
        }
    }
}
