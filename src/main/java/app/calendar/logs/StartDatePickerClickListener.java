/*
 * Click handler that opens the filter screen's date picker for the start of the log range by
 * passing the "start" key to showDatePicker.
 */
package app.calendar.logs;

import android.view.View;

import com.belvinia.belvinia.ui.timesheets.FilterTimeSheetsActivity;

public class StartDatePickerClickListener implements View.OnClickListener {

    public final FilterTimeSheetsActivity activity;

    public StartDatePickerClickListener(FilterTimeSheetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FilterTimeSheetsActivity.showDatePicker(activity, "start");
    }
}
