/*
 * Opens the fragment's date picker for the end date by passing the fragment and the "end" key to
 * the static ComplianceCalendarFragment.showDatePicker.
 */
package app.compliance.calendar;

import android.view.View;

/**
 * Click listener for end date selection
 */
public class EndDateClickListener implements View.OnClickListener {

    private final ComplianceCalendarFragment fragment;

    public EndDateClickListener(ComplianceCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ComplianceCalendarFragment.showDatePicker(fragment, "end");
    }
}
