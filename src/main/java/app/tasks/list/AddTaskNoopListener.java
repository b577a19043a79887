/*
 * Dialog button handler with an empty body; a click on it runs no code of its own.
 */
package app.tasks.list;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.tasks.AddTaskActivity;

public class AddTaskNoopListener implements DialogInterface.OnClickListener {
    public AddTaskNoopListener(AddTaskActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
