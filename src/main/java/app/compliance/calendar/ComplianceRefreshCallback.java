/*
 * Handles the result of the mark-done request. It first stops the swipe-refresh spinner. On
 * success it removes the entry at the stored position from the fragment's adapter list and
 * notifies a one-item removal. On error it shows the error text as a short toast.
 */
package app.compliance.calendar;

import android.widget.Toast;

import app.notification.text.RequestCallback;

/**
 * Callback for the mark-done request; removes the item from the list on success
 */
public class ComplianceRefreshCallback extends RequestCallback {

    private final ComplianceCalendarFragment fragment;
    private final int position;

    public ComplianceRefreshCallback(ComplianceCalendarFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResult(Object data, String error) {
        com.google.gson.JsonObject response = (com.google.gson.JsonObject) data;
        fragment.swipeRefresh.setRefreshing(false);

        if (error == null) {
            // Remove the item from the adapter
            ComplianceAdapter adapter = fragment.adapter;
            // This index was captured when the confirmation dialog opened, and a single-item range
            // removal is notified for it.
            int itemPosition = this.position;
            adapter.complianceItems.remove(itemPosition);
            adapter.notifyItemRangeRemoved(itemPosition, 1);
        } else {
            Toast.makeText(fragment.getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }
}
