package app.calendar.logs;

import android.content.DialogInterface;

/**
 * Only closes the dialog. The fragment argument is not kept.
 */
public class DismissDialogListener2 implements DialogInterface.OnClickListener {
    public DismissDialogListener2(TimeSheetFragment timeSheetFragment) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
    }
}
