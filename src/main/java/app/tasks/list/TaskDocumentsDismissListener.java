/*
 * Dialog button handler for the task documents screen that only dismisses the dialog whose button
 * was pressed.
 */
package app.tasks.list;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.tasks.TaskDocumentsActivity;

public class TaskDocumentsDismissListener implements DialogInterface.OnClickListener {
    public TaskDocumentsDismissListener(TaskDocumentsActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
