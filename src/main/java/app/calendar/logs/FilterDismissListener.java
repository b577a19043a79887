package app.calendar.logs;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.timesheets.FilterTimeSheetsActivity;

/**
 * Dialog button handler that only dismisses the dialog; the FilterTimeSheetsActivity given to the
 * constructor is not stored.
 */
public class FilterDismissListener implements DialogInterface.OnClickListener {

    public FilterDismissListener(FilterTimeSheetsActivity activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
