/*
 * Handles the reply to an unclaim request. On success it removes the current user's id from the
 * row's assignees and redraws that row. Otherwise it shows the error as a toast.
 */
package app.causelist;

import com.google.gson.JsonObject;

import java.util.List;

import app.notification.text.RequestCallback;

public class UnassignCallback extends RequestCallback<JsonObject> {
    public final DailyCauselistFragment fragment;
    public final int position;

    public UnassignCallback(DailyCauselistFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResult(JsonObject result, String error) {
        if (error == null) {
            List<String> assignees = fragment.causelistItems.get(position).getAssignees();
            // A null or empty list is left as it is. remove takes out only the first matching id.
            if (assignees != null && !assignees.isEmpty()) {
                assignees.remove(fragment.user.getId());
            }

            fragment.causelistItems.get(position).setAssignees(assignees);
            fragment.adapter.notifyItemChanged(position + 1);
        } else {
            DailyCauselistFragment.showToast(fragment, error);
        }
    }
}
