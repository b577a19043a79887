/*
 * Closes the delete confirmation when the user picks "No". Nothing is deleted.
 */
package app.calendar.logs;

import android.content.DialogInterface;

public class DeleteLogCancelListener implements DialogInterface.OnClickListener {
    public DeleteLogCancelListener(TimeSheetFragment timeSheetFragment) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
    }
}
