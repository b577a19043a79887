/*
 * Opens the fragment's date picker for the start date by passing the fragment and the "start" key
 * to the static ComplianceCalendarFragment.showDatePicker.
 */
package app.compliance.calendar;

import android.view.View;

/**
 * Click listener for start date selection
 */
public class StartDateClickListener implements View.OnClickListener {

    private final ComplianceCalendarFragment fragment;

    public StartDateClickListener(ComplianceCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ComplianceCalendarFragment.showDatePicker(fragment, "start");
    }
}
