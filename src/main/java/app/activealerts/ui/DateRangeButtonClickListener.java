package app.activealerts.ui;

import android.view.View;

import com.belvinia.belvinia.ui.activealerts.ActiveAlertDetailActivity;

/**
 * Opens a date range picker from the filter card's date label. The activity is found by casting
 * the adapter's sortListener, and the chosen range is passed to DateRangeCallback.
 */
public class DateRangeButtonClickListener implements View.OnClickListener {
    public final ActiveAlertResultsAdapter.FilterViewHolder owner;

    public DateRangeButtonClickListener(ActiveAlertResultsAdapter.FilterViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ActiveAlertDetailActivity activity = (ActiveAlertDetailActivity) owner.adapter.sortListener;
        // A null sortListener ends here with a NullPointerException, before any dialog is created.
        if (activity == null) throw null;

        com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment dialog = com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment.newInstance(
                new DateRangeCallback(activity));
        // This uses the platform fragment manager and the tag "date_range".
        dialog.show(activity.getFragmentManager(), "date_range");
    }
}
