/*
 * Click handler that opens AddTaskActivity's date picker with the key "query_date"; the activity
 * is kept only to pass it to showDatePicker.
 */
package app.tasks.list;

import android.view.View;

import com.belvinia.belvinia.ui.module.tasks.AddTaskActivity;

public class OpenQueryDateClickListener implements View.OnClickListener {
    public final AddTaskActivity activity;

    public OpenQueryDateClickListener(AddTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AddTaskActivity.showDatePicker(activity, "query_date");
    }
}
