/*
 * Realm transaction that links a task to a stored case. It queries Case on the "id" field against
 * activity.caseId, with case-sensitive matching, and calls addTask on the result with the given
 * Task. The case id is read when the transaction executes.
 */
package app.tasks.list;

import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.ui.module.tasks.AddTaskActivity;

import app.helpers.AppHelpers;
import io.realm.Realm;
import io.realm.RealmQuery;

public class AddTaskToCaseTransaction implements Realm.Transaction {
    public final AddTaskActivity activity;
    public final Task task;

    public AddTaskToCaseTransaction(AddTaskActivity activity, Task task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<Case> query = AppHelpers.createQuery(realm, realm, Case.class);
        ((Case) AppHelpers.queryValue(query.realm, query, "id", activity.caseId, io.realm.Case.SENSITIVE)).addTask(task);
    }
}
