/*
 * Handles the reply to a claim request. On success it appends the current user's id to the
 * assignees of the causelist item at the stored position and redraws that row. On failure it shows
 * the error as a toast.
 */
package app.causelist;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.notification.text.RequestCallback;

public class AssignAddCallback extends RequestCallback<JsonObject> {
    public final DailyCauselistFragment fragment;
    public final int position;

    public AssignAddCallback(DailyCauselistFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResult(JsonObject result, String error) {
        if (error == null) {
            List<String> assignees;

            // A null assignee list is replaced by a new empty one, so the add below has a list to
            // work on.
            if (fragment.causelistItems.get(position).getAssignees() == null) {
                assignees = new ArrayList<>();
            } else {
                assignees = fragment.causelistItems.get(position).getAssignees();
            }

            assignees.add(fragment.user.getId());
            // The list is set back on the item so that, in the null case, the newly created list
            // is stored.
            fragment.causelistItems.get(position).setAssignees(assignees);
            // the adapter's first row is not a causelist item
            fragment.adapter.notifyItemChanged(position + 1);
        } else {
            DailyCauselistFragment.showToast(this.fragment, error);
        }
    }
}
