/*
 * Dialog button listener that only dismisses its own dialog. It does not keep the activity passed
 * to the constructor.
 */
package app.timelog.click;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {

    public DialogDismissListener(AddTimeLogActivity activity) { }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
