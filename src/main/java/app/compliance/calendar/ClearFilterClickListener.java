package app.compliance.calendar;

import android.view.View;

/**
 * Click listener that clears the list and reloads it from the first page
 */
public class ClearFilterClickListener implements View.OnClickListener {

    private final ComplianceCalendarFragment fragment;

    public ClearFilterClickListener(ComplianceCalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only the list, offset and adapter are reset, and the filters stay as they are.
        // loadCompliances then starts again from offset 0 with no adapter.
        fragment.complianceList.setAdapter(null);
        ComplianceCalendarFragment calendarFragment = fragment;
        calendarFragment.offset = 0;
        calendarFragment.adapter = null;
        calendarFragment.loadCompliances();
    }
}
