/*
 * Realm transaction that deletes every stored Task whose id appears in the list given at
 * construction, using a single query.
 */
package app.home.actions;

import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.ui.home.HomeActivity;

import java.util.List;

import app.helpers.AppHelpers;

public class TaskDeleteTransaction implements io.realm.Realm.Transaction {

    public final List<String> tasks;

    public TaskDeleteTransaction(HomeActivity activity, List<String> taskIds) {
        this.tasks = taskIds;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        io.realm.RealmQuery query = AppHelpers.createQuery(realm, realm, Task.class);
        // RealmQuery.in takes an array, so the id list is copied into a String[]; ids with no
        // matching Task simply match nothing.
        query.in("id", this.tasks.toArray(new String[this.tasks.size()]));
        query.findAll().deleteAllFromRealm();
    }
}
