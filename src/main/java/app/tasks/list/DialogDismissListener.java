/*
 * Dialog button handler for the task list screen whose only effect is to dismiss the dialog that
 * was clicked.
 */
package app.tasks.list;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public DialogDismissListener(TaskListFragment host) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
