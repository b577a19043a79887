/*
 * Opens the alert detail screen for a tapped row and passes the alert's id as the "alert_id"
 * extra.
 */
package app.activealerts.ui;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.activealerts.ActiveAlertDetailActivity;

public class AlertClickListener implements View.OnClickListener {

    public final AlertsAdapter.AlertViewHolder holder;
    public final int position;

    public AlertClickListener(AlertsAdapter.AlertViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is cast back to the fragment, so the adapter must be built with
        // an ActiveAlertsFragment. The position taken at bind time indexes the fragment's alerts
        // list.
        ActiveAlertsFragment fragment = (ActiveAlertsFragment) holder.adapter.listener;
        fragment.startActivity(new Intent(fragment.getContext(), ActiveAlertDetailActivity.class)
                .putExtra("alert_id", fragment.alerts.get(position).getId()));
    }
}
