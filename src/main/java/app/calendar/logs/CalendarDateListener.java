/*
 * Handles day taps on the horizontal calendar for a time-sheet screen. It stores the tapped date
 * on the owning fragment, shows that month's name in upper case and hides the cases list. It then
 * either fetches that week's logs from the network or shows the logs stored on the device. Month
 * and calendar-change events are ignored.
 */
package app.calendar.logs;

import android.view.View;

import com.belvinia.belvinia.ui.util.calendarview.HorizontalExpCalendar;

import com.belvinia.belvinia.ui.util.calendarview.config.CalendarConfig;

import org.joda.time.DateTime;
import org.joda.time.Weeks;

public class CalendarDateListener implements HorizontalExpCalendar.OnCalendarChangeListener{

    public final TimeSheetFragment owner;

    public CalendarDateListener(TimeSheetFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDateSelected(DateTime date) {

        owner.selectedDate = date;
        owner.monthLabel.setText(date.monthOfYear().getAsText().toUpperCase());

        owner.casesList.setVisibility(View.GONE);

        if (owner.connectivity.isConnected2()) {
            // weeksBetween counts whole weeks from the selected date to now, so it is positive
            // only for past dates. Future dates, dates under a week back, and dates more than 7
            // weeks back are fetched from the network. For example, a day 10 days ago gives 1 week
            // and is read locally. Without a connection, local logs are always shown.
            if (Weeks.weeksBetween(owner.selectedDate, new DateTime()).getWeeks() <= 0 || Weeks.weeksBetween(owner.selectedDate, new DateTime()).getWeeks() > 7) {
                owner.fetchWeekLogs();
            } else {
                owner.displayLocalLogs();
            }
        } else {
            owner.displayLocalLogs();
        }

    }

    @Override
    public void onMonthChanged(DateTime time) {}

    @Override
    public void onCalendarChanged(CalendarConfig.CalendarDay day) {}
}
