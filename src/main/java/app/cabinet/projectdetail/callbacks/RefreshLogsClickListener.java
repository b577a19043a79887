/*
 * Fetches page 0 of the logs again with the activity's current resource, resource id and user id.
 * Unlike ClearLogsClickListener, it keeps the date filter, the adapter rows and the pager state.
 */
package app.cabinet.projectdetail.callbacks;

import android.view.View;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ViewInventoryLogsActivity;

public class RefreshLogsClickListener implements View.OnClickListener {

    private final ViewInventoryLogsActivity activity;

    public RefreshLogsClickListener(ViewInventoryLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.fetchLogs(activity.resource, activity.resourceId, activity.userId, 0);
    }
}
