/*
 * Applies the result of a track or untrack request to the selected application rows. The refresh
 * indicator is hidden first on any result. On success, the rows at the positions in trackedIds are
 * updated or removed, selection mode ends and the action buttons are hidden; an error only shows a
 * toast.
 */
package app.casedetail.listeners;

import android.view.View;

import com.belvinia.belvinia.data.db.RelatedCase;
import com.belvinia.belvinia.ui.workspace.casedetail.ApplicationsActivity;

import app.notification.text.RequestCallback;

import com.google.gson.JsonObject;

import java.util.NavigableSet;
import java.util.TreeSet;

public class ApplicationsTrackingCallback extends RequestCallback {
    public final ApplicationsActivity activity;
    public final TreeSet trackedIds;
    public final boolean trackStatus;

    public ApplicationsTrackingCallback(ApplicationsActivity activity, TreeSet trackedIds, boolean trackStatus) {
        this.activity = activity;
        this.trackedIds = trackedIds;
        this.trackStatus = trackStatus;
    }

    @Override
    public void onResult(Object r, String error) {
        JsonObject response = (JsonObject) r;
        ApplicationsActivity.hideRefreshing(activity);
        if (null == error) {
            // With no tracked filter the rows stay and take the new status. The change is notified
            // even when no RelatedCase is found at that position.
            if (activity.isTrackedFilter() == null) {
                for (Integer i : (TreeSet<Integer>) trackedIds) {
                    RelatedCase rc = activity.applications.get(i);
                    if (null != rc) {
                        rc.setTrackStatus(trackStatus);
                    }
                    activity.adapter.notifyItemChanged(i);
                }
            } else {
                // remove from the end so earlier positions stay valid
                for (Integer i : (NavigableSet<Integer>) trackedIds.descendingSet()) {
                    activity.applications.remove(i.intValue());
                    activity.adapter.notifyItemRemoved(i);
                }
                // page is reset to the number of rows left; for example, 10 rows with 2 removed
                // gives 8.
                activity.page = activity.applications.size();
            }
            activity.adapter.setSelectionMode(false);
            activity.buttonsLayout.setVisibility(View.GONE);
        } else {
            activity.showToast(error);
        }
    }
}
