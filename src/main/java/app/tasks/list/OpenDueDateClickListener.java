/*
 * Click handler that opens AddTaskActivity's date picker with the key "due_date"; the activity is
 * kept only to pass it to showDatePicker.
 */
package app.tasks.list;

import android.view.View;

import com.belvinia.belvinia.ui.module.tasks.AddTaskActivity;

public class OpenDueDateClickListener implements View.OnClickListener {
    public final AddTaskActivity activity;

    public OpenDueDateClickListener(AddTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AddTaskActivity.showDatePicker(activity, "due_date");
    }
}
