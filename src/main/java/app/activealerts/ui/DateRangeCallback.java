/*
 * Receives the range chosen in the picker. It stores the range on the detail activity as midnight
 * DateTimes and then reloads the results, so the next fetch sends both dates.
 */
package app.activealerts.ui;

import com.belvinia.belvinia.ui.activealerts.ActiveAlertDetailActivity;

import org.joda.time.DateTime;

public class DateRangeCallback implements com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment.OnDateRangeSetListener {
    public final ActiveAlertDetailActivity activity;

    public DateRangeCallback(ActiveAlertDetailActivity activity) {
        this.activity = activity;
    }

    // Picker months are zero-based
    @Override
    public void onDateRangeSet(com.leavjenn.smoothdaterangepicker.date.SmoothDateRangePickerFragment dialog, int startYear, int startMonth,
                  int startDay, int finishYear, int finishMonth, int finishDay) {
        // The +1 turns a zero-based month into a Joda month, so startMonth 0 becomes month 1,
        // which is January.
        activity.fromDate = new DateTime(startYear, startMonth + 1, startDay, 0, 0);
        activity.toDate = new DateTime(finishYear, finishMonth + 1, finishDay, 0, 0);
        activity.reloadResults();
    }
}
