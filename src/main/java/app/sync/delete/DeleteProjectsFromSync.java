/*
 * A Realm transaction that deletes every stored ProjectModel whose id appears in the given list,
 * and logs Failed when nothing was deleted.
 */
package app.sync.delete;

import com.belvinia.belvinia.background.workers.SyncApiWorker;
import com.belvinia.belvinia.data.db.ProjectModel;

import app.helpers.AppHelpers;
import app.util.AppUtils;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class DeleteProjectsFromSync implements Realm.Transaction {

    public final List ids;

    public DeleteProjectsFromSync(SyncApiWorker apiJob, List ids) {
        this.ids = ids;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery query = AppHelpers.createQuery(realm, realm, ProjectModel.class);
        // The elements must be Strings for the String[] copy. If no project matches, for example
        // because the ids were already removed, deleteAllFromRealm returns false.
        query.in("id", (String[]) ids.toArray(new String[ids.size()]));
        boolean deleted = query.findAll().deleteAllFromRealm();
        if (!deleted) {
            AppUtils.logStoreStatus("SyncApiJob", "deleteProjectsFromSync", "Failed");
        }
    }
}
