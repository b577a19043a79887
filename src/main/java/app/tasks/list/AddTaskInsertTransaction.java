/*
 * Realm transaction that writes the given Task with insertOrUpdate, so a task whose primary key is
 * already stored replaces that copy instead of failing.
 */
package app.tasks.list;

import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.ui.module.tasks.AddTaskActivity;

import io.realm.Realm;

public class AddTaskInsertTransaction implements Realm.Transaction {
    public final Task task;

    public AddTaskInsertTransaction(AddTaskActivity activity, Task task) {
        this.task = task;
    }

    @Override
    public void execute(Realm realm) {
        realm.insertOrUpdate(task);
    }
}
