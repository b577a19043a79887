/*
 * Click handler that reloads the filter screen's list for its current mode: the team approval list
 * when team is set, otherwise the saved timesheets.
 */
package app.calendar.logs;

import android.view.View;

import com.belvinia.belvinia.ui.timesheets.FilterTimeSheetsActivity;

public class ToggleViewClickListener implements View.OnClickListener {

    public final FilterTimeSheetsActivity activity;

    public ToggleViewClickListener(FilterTimeSheetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.team) {
            activity.loadTimesheetsToApprove();
        } else {
            activity.loadSavedTimesheets();
        }
    }
}
