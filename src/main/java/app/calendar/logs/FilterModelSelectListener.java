/*
 * Dialog button handler that approves one team log by calling approveTimesheet for the held
 * TeamLogModel, then dismisses the dialog.
 */
package app.calendar.logs;

import android.content.DialogInterface;

import com.belvinia.belvinia.data.api.TeamLogModel;
import com.belvinia.belvinia.ui.timesheets.FilterTimeSheetsActivity;

public class FilterModelSelectListener implements DialogInterface.OnClickListener {

    public final FilterTimeSheetsActivity activity;
    /**
     * The log entry chosen when the dialog was built; it is passed unchanged to approveTimesheet.
     */
    public final TeamLogModel model;

    public FilterModelSelectListener(FilterTimeSheetsActivity activity, TeamLogModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FilterTimeSheetsActivity.approveTimesheet(activity, model);
        dialog.dismiss();
    }
}
