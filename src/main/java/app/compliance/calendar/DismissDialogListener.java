package app.compliance.calendar;

import android.content.DialogInterface;

/**
 * Dismisses the dialog whose button was pressed, whichever button it was.
 */
public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(ComplianceCalendarFragment complianceCalendarFragment) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
