/*
 * Receives a page of inventory logs. It stops the swipe-refresh spinner whatever the outcome, then
 * appends the results to the logs adapter.
 */
package app.cabinet.projectdetail.callbacks;

import com.belvinia.belvinia.data.api.InventoryLogsResponse;
import com.belvinia.belvinia.ui.cabinet.projectdetail.ViewInventoryLogsActivity;

import app.notification.text.RequestCallback;

public class InventoryLogsCallback extends RequestCallback {

    private final ViewInventoryLogsActivity activity;

    public InventoryLogsCallback(ViewInventoryLogsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result, String errorMessage) {
        InventoryLogsResponse apiResponse = (InventoryLogsResponse) result;
        activity.swipeRefresh.setRefreshing(false);
        // An error, a null response, a null list and an empty page are all ignored silently, so
        // the rows already shown stay as they are.
        if (errorMessage == null && apiResponse != null && apiResponse.getResults() !=null && apiResponse.getResults().size() > 0) {
            activity.logsAdapter.appendDocs(apiResponse.getResults());
        }
    }
}
