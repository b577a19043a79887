/*
 * Wraps the single email_task_reminders flag; as a boxed Boolean it is null when the key is
 * absent, and unboxing null throws NullPointerException.
 */
package com.belvinia.belvinia.data.api;

public class TaskReminderJson {
    public Boolean email_task_reminders;

    public Boolean getEmail_task_reminders() {
        return email_task_reminders;
    }

    public void setEmail_task_reminders(Boolean email_task_reminders) {
        this.email_task_reminders = email_task_reminders;
    }
}
