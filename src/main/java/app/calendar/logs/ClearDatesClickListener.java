/*
 * Resets the filter screen's date range by nulling start and end and restoring both date labels,
 * then reloads the list that fits the current mode.
 */
package app.calendar.logs;

import android.view.View;

import com.belvinia.belvinia.ui.timesheets.FilterTimeSheetsActivity;

public class ClearDatesClickListener implements View.OnClickListener {

    public final FilterTimeSheetsActivity activity;

    public ClearDatesClickListener(FilterTimeSheetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.start = null;
        activity.end = null;
        activity.startDate.setText("Log Start");
        activity.endDate.setText("Log End");
        // In team mode the member spinner also goes back to position 0, the all-members entry,
        // before the approval list reloads.
        if (activity.team) {
            activity.filterTeamSpinner.setSelection(0);
            activity.loadTimesheetsToApprove();
        } else {
            activity.loadSavedTimesheets();
        }
    }
}
