/*
 * Removes the date filter from the filter card. Clearing both dates makes the adapter show
 * "Filter" and makes later page loads send no date range. The list is then reloaded.
 */
package app.activealerts.ui;

import android.view.View;

import com.belvinia.belvinia.ui.activealerts.ActiveAlertDetailActivity;

public class DateRangeClearClickListener implements View.OnClickListener {
    public final ActiveAlertResultsAdapter.FilterViewHolder owner;

    public DateRangeClearClickListener(ActiveAlertResultsAdapter.FilterViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ActiveAlertDetailActivity activity = (ActiveAlertDetailActivity) owner.adapter.sortListener;

        activity.fromDate = null;
        activity.toDate = null;

        activity.reloadResults();
    }
}
