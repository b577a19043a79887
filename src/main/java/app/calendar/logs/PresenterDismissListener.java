/*
 * Dialog button handler that only dismisses the dialog; the TimeSheetFragment argument is not
 * stored.
 */
package app.calendar.logs;

import android.content.DialogInterface;

public class PresenterDismissListener implements DialogInterface.OnClickListener {

    public PresenterDismissListener(TimeSheetFragment fragment) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
