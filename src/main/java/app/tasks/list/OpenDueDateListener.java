/*
 * Click handler that calls AddTaskActivity.showDatePicker with the key "due_date", passing along
 * the activity given at construction.
 */
package app.tasks.list;

import android.view.View;

import com.belvinia.belvinia.ui.module.tasks.AddTaskActivity;

public class OpenDueDateListener implements View.OnClickListener {
    public final AddTaskActivity activity;

    public OpenDueDateListener(AddTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AddTaskActivity.showDatePicker(activity, "due_date");
    }
}
