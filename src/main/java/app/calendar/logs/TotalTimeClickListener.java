/*
 * Opens the same weekly submit confirmation when the total-time label is tapped, under the same
 * permission check.
 */
package app.calendar.logs;

import android.view.View;

public class TotalTimeClickListener implements View.OnClickListener {
    public final TimeSheetFragment fragment;

    public TotalTimeClickListener(TimeSheetFragment timeSheetFragment) {
        this.fragment = timeSheetFragment;
    }

    @Override
    public void onClick(View view) {
        TimeSheetFragment.showSubmitDialog(fragment);
    }
}
