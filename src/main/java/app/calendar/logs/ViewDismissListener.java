/*
 * Dialog button handler that only dismisses the dialog, used as No on the approval confirmation;
 * the activity argument is unused.
 */
package app.calendar.logs;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.timesheets.ViewTimeSheetActivity;

public class ViewDismissListener implements DialogInterface.OnClickListener {

    public ViewDismissListener(ViewTimeSheetActivity activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
