/*
 * Dialog button handler whose only effect is to dismiss the dialog whose button was pressed.
 */
package app.tasks.list;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.tasks.AddTaskActivity;

public class AddTaskDismissListener implements DialogInterface.OnClickListener {
    public AddTaskDismissListener(AddTaskActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
