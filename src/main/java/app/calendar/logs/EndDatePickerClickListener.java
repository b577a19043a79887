/*
 * Click handler that opens the filter screen's date picker for the end of the log range by passing
 * the "end" key to showDatePicker.
 */
package app.calendar.logs;

import android.view.View;

import com.belvinia.belvinia.ui.timesheets.FilterTimeSheetsActivity;

public class EndDatePickerClickListener implements View.OnClickListener {

    public final FilterTimeSheetsActivity activity;

    public EndDatePickerClickListener(FilterTimeSheetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FilterTimeSheetsActivity.showDatePicker(activity, "end");
    }
}
