/*
 * Handles the result of a delete request: it stops the spinner, then on success shows a toast and
 * reloads the list, and on failure shows the error text.
 */
package app.activealerts.ui;

import app.notification.text.RequestCallback;

public class DeleteAlertCallback extends RequestCallback {

    public final ActiveAlertsFragment fragment;

    public DeleteAlertCallback(ActiveAlertsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object response, String error) {
        // Stopped in both branches; the loadAlerts call on success starts the spinner again when
        // it subscribes.
        fragment.refreshLayout.setRefreshing(false);
        if (error == null) {
            ActiveAlertsFragment.showToast(fragment, "Deleted Successfully");
            fragment.loadAlerts();
        } else {
            ActiveAlertsFragment.showToast(fragment, error);
        }
    }
}
