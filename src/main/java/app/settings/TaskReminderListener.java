/*
 * Sends each change of the task reminders box to the server at once, as a body holding only
 * email_task_reminders; TaskReminderCallback shows the result.
 */
package app.settings;

import android.widget.CompoundButton;

import app.network.ApiClient;
import com.belvinia.belvinia.data.api.TaskReminderJson;

public class TaskReminderListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingsFragment fragment;

    public TaskReminderListener(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean value) {
        // A new body per change means quick toggles send separate requests, each with the value at
        // that moment.
        TaskReminderJson notification = new TaskReminderJson();
        notification.setEmail_task_reminders(value);
        ApiClient.getInstance(fragment.context).rawClient.updateEmailTaskReminders(notification).enqueue(new TaskReminderCallback(fragment));
    }
}
