/*
 * Switches the calendar between month and week mode on each click, reading the current mode from
 * the static CalendarConfig.mode. It then tells the HomeActivity host to show the matching icon,
 * passing true for month and false for week.
 */
package app.causelist;

import android.view.View;

import com.belvinia.belvinia.ui.util.calendarview.config.CalendarConfig;

import com.belvinia.belvinia.ui.home.HomeActivity;

public class CalendarModeToggleClickListener implements View.OnClickListener {
    public final DailyCauselistFragment fragment;

    public CalendarModeToggleClickListener(DailyCauselistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (CalendarConfig.mode == CalendarConfig.Mode.MONTH) {
            this.fragment.calendarView.changeMode(CalendarConfig.Mode.WEEK);
            ((HomeActivity) this.fragment.getActivity()).setCalendarStateIcon(false);
            return;
        }
        this.fragment.calendarView.changeMode(CalendarConfig.Mode.MONTH);
        ((HomeActivity) this.fragment.getActivity()).setCalendarStateIcon(true);
    }
}
