/*
 * Dialog button handler with an empty body; a click runs no code of its own.
 */
package app.tasks.list;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.tasks.TaskDocumentsActivity;

public class TaskDocumentsNoopListener implements DialogInterface.OnClickListener {
    public TaskDocumentsNoopListener(TaskDocumentsActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
