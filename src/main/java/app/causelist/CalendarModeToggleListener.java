/*
 * Toggles the calendar between month and week mode on click, based on the static
 * CalendarConfig.mode. It updates the host HomeActivity's calendar icon, passing true for month
 * and false for week.
 */
package app.causelist;

import android.view.View;

import com.belvinia.belvinia.ui.util.calendarview.config.CalendarConfig;

import com.belvinia.belvinia.ui.home.HomeActivity;

public class CalendarModeToggleListener implements View.OnClickListener {
    public final DailyCauselistFragment fragment;

    public CalendarModeToggleListener(DailyCauselistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (CalendarConfig.mode == CalendarConfig.Mode.MONTH) {
            fragment.calendarView.changeMode(CalendarConfig.Mode.WEEK);
            // When the fragment has no activity, such as after it is detached, the icon update is
            // skipped but the mode still changes.
            if (fragment.getActivity() != null) {
                ((HomeActivity) fragment.getActivity()).setCalendarStateIcon(false);
            }
        } else {
            fragment.calendarView.changeMode(CalendarConfig.Mode.MONTH);
            if (fragment.getActivity() != null) {
                ((HomeActivity) fragment.getActivity()).setCalendarStateIcon(true);
            }
        }
    }
}
