/*
 * Clears the log date filter. Both dates go back to null and their labels to the placeholder text.
 * The adapter's rows are emptied and paging is reset, then page 0 is fetched again for the same
 * resource, resource id and user.
 */
package app.cabinet.projectdetail.callbacks;

import android.view.View;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ViewInventoryLogsActivity;

public class ClearLogsClickListener implements View.OnClickListener {

    private final ViewInventoryLogsActivity activity;

    public ClearLogsClickListener(ViewInventoryLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startDate = null;
        activity.endDate = null;
        activity.startDateView.setText("Log Start");
        activity.endDateView.setText("Log End");
        activity.logsAdapter.docs.clear();
        activity.logsAdapter.paginationListener.reset();
        activity.fetchLogs(activity.resource, activity.resourceId, activity.userId, 0);
    }
}
