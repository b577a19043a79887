/*
 * Handles a tap by setting the host activity's pendingDownload flag and then calling its
 * downloadAndHandlePaper, so the flag is already true when that method runs.
 */
package app.orders.web;

import android.view.View;

import com.belvinia.belvinia.ui.module.orders.ViewOrdersActivity;

public class FilterClickListener implements View.OnClickListener {

    public final ViewOrdersActivity activity; // host activity

    public FilterClickListener(final ViewOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.pendingDownload = true;
        activity.downloadAndHandlePaper();
    }
}
