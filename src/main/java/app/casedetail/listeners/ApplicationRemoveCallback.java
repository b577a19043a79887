/*
 * Handles the result of a request that changes an application's tracking status and updates the
 * ApplicationsActivity list when it ends. The refresh indicator is hidden on every outcome. On
 * success the row at the stored position is either removed or has its status rewritten in place.
 * On error the error text is shown as a toast.
 */
package app.casedetail.listeners;

import com.belvinia.belvinia.data.db.RelatedCase;
import com.belvinia.belvinia.ui.workspace.casedetail.ApplicationsActivity;

import app.notification.text.RequestCallback;

public class ApplicationRemoveCallback extends RequestCallback {

    public final ApplicationsActivity activity;
    public final int position;
    /**
     * Status written into the item only when no filter is set; when a filter is set it goes
     * unused.
     */
    public final boolean trackStatus;

    public ApplicationRemoveCallback(ApplicationsActivity activity, int position, boolean trackStatus) {
        this.activity = activity;
        this.position = position;
        this.trackStatus = trackStatus;
    }

    @Override
    public void onResult(Object returned, String error) {
        if (error == null) {
            ApplicationsActivity.hideRefreshing(activity);
            // With a filter set the item is dropped from the list, otherwise only its status changes
            if (activity.getTrackedFilter() != null) {
                // The activity's page counter drops by one together with the removed row, and
                // position must still index the same item in applications when this runs.
                activity.page--;
                activity.applications.remove(position);
                activity.adapter.notifyItemRemoved(position);
            } else {
                RelatedCase application = activity.applications.get(position);
                // A null entry gets no status change, but its row is still redrawn.
                if (application != null) {
                    application.setTrackStatus(trackStatus);
                }
                activity.adapter.notifyItemChanged(position);
            }

        } else {
            ApplicationsActivity.hideRefreshing(activity);
            activity.showToast(error);
        }
    }
}
