package app.home.actions;

import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.ui.home.HomeActivity;

import java.util.List;

import app.helpers.AppHelpers;

/**
 * Queries Task by "id" with the ids given at construction; the activity argument is not kept.
 */
public class TaskDeleteTransaction implements k.c.z.a_2 {

    public final List<String> tasks;

    public TaskDeleteTransaction(HomeActivity activity, List<String> taskIds) {
        this.tasks = taskIds;
    }

    @Override
    public void a(k.c.z realm) {
        k.c.l0 query = AppHelpers.createQuery(realm, realm, Task.class);
        query.j("id", this.tasks.toArray(new String[this.tasks.size()]));
        query.g().c();
    }
}
