/*
 * Opens the weekly-timesheet submit confirmation when the submit button is tapped. It is attached
 * only for users with timesheet add permission.
 */
package app.calendar.logs;

import android.view.View;

public class SubmitDialogClickListener implements View.OnClickListener {
    public final TimeSheetFragment fragment;

    public SubmitDialogClickListener(TimeSheetFragment timeSheetFragment) {
        this.fragment = timeSheetFragment;
    }

    @Override
    public void onClick(View view) {
        TimeSheetFragment.showSubmitDialog(fragment);
    }
}
