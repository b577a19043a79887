/*
 * Realm transaction that links a task to a stored project. It queries ProjectModel on the "id"
 * field against activity.projectId, case-sensitively, and calls addTask on the result with the
 * given Task. Because activity.projectId is read inside execute, the id in use is the one current
 * when the transaction runs.
 */
package app.tasks.list;

import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.ui.module.tasks.AddTaskActivity;

import app.helpers.AppHelpers;
import com.belvinia.belvinia.data.db.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

public class AddTaskToProjectTransaction implements Realm.Transaction {
    public final AddTaskActivity activity;
    public final Task task;

    public AddTaskToProjectTransaction(AddTaskActivity activity, Task task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery<ProjectModel> query = AppHelpers.createQuery(realm, realm, ProjectModel.class);
        ((ProjectModel) AppHelpers.queryValue(query.realm, query, "id", activity.projectId, io.realm.Case.SENSITIVE)).addTask(task);
    }
}
