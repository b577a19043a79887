/*
 * Reacts to the horizontal calendar. It writes the shown month name and year into the activity's
 * action bar, and when the month changes it moves the fragment to the new date. With a connection
 * it reloads the causelist, fetches the causelist dates only while the fragment is not busy, and
 * fetches holidays only until they are loaded. Without a connection it hides the list and holiday
 * views and shows a message.
 */
package app.causelist;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;

import com.belvinia.belvinia.ui.util.calendarview.HorizontalExpCalendar;

import org.joda.time.DateTime;

import com.belvinia.belvinia.ui.util.calendarview.config.CalendarConfig;
import app.network.ApiClient;
import app.network.StringListCallback;

public class CalendarListener implements HorizontalExpCalendar.Listener {
    public final DailyCauselistFragment fragment;

    public CalendarListener(DailyCauselistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onModeChanged(CalendarConfig.Mode mode) {
    }

    @Override
    public void showMonthTitle(DateTime calendarDate) {
        ((AppCompatActivity) this.fragment.getActivity()).getSupportActionBar().setTitle(calendarDate.toString("MMMM").toUpperCase() + " " + calendarDate.getYear());
    }

    @Override
    public void onMonthChanged(DateTime newMonth) {
        DateTime temp = this.fragment.selectedDate;
        // This compares references, not dates, so any new DateTime object counts as a change.
        if (temp != newMonth) {
            this.fragment.selectedDate = newMonth;
            // Old items are dropped before loading, so entries from the previous date are not
            // mixed with the new ones.
            this.fragment.causelistItems.clear();
            if (this.fragment.networkMonitor.isConnected()) {
                this.fragment.loadCauselistForDate();
                if (!this.fragment.isBusy) {
                    ApiClient apiClient = ApiClient.getInstance(this.fragment.hostContext);
                    apiClient.service.getCauselistDates().enqueue(new StringListCallback(apiClient, this.fragment.handler));
                }
                if (!this.fragment.holidaysLoaded) {
                    ApiClient.getInstance(this.fragment.hostContext).service.getHolidays().enqueue(this.fragment.holidayCallback);
                    return;
                }
                return;
            }
            this.fragment.casesList.setVisibility(View.GONE);
            this.fragment.holidayLayout.setVisibility(View.GONE);
            this.fragment.showMessage("No internet connection found");
        }
    }
}
