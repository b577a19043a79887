/*
 * Runs when the user confirms the mark-done dialog and forwards the compliance id and the row's
 * adapter position to ComplianceCalendarFragment.updateCompliance. The button index is not read;
 * in the shown code this listener is registered only as the "Yes" button.
 */
package app.compliance.calendar;

import android.content.DialogInterface;

/**
 * Listener for marking compliance as done
 */
public class MarkDoneClickListener implements DialogInterface.OnClickListener {

    private final ComplianceCalendarFragment fragment;
    private final String id;
    private final int position;

    public MarkDoneClickListener(ComplianceCalendarFragment fragment, String id, int position) {
        this.fragment = fragment;
        this.id = id;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ComplianceCalendarFragment.updateCompliance(fragment, id, position);
    }
}
