/*
 * A Realm transaction that removes stored cases whose usercase_id is in the given list, then
 * CaseId records whose id is in the same list. For each query that deleted nothing, it logs a
 * store status of Failed.
 */
package app.sync.delete;

import com.belvinia.belvinia.background.workers.SyncApiWorker;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.CaseId;

import app.helpers.AppHelpers;
import app.util.AppUtils;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class DeleteCasesFromSync implements Realm.Transaction {

    public final List ids;

    public DeleteCasesFromSync(SyncApiWorker apiJob, List ids) {
        this.ids = ids;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery query = AppHelpers.createQuery(realm, realm, Case.class);
        // Every element of ids must be a String, or the copy into String[] throws
        // ArrayStoreException.
        query.in("usercase_id", (String[]) ids.toArray(new String[ids.size()]));
        boolean deleted = query.findAll().deleteAllFromRealm();
        if (!deleted) {
            AppUtils.logStoreStatus("SyncApiJob", "deleteCasesFromSync", "Failed");
        }

        // This runs even when the case delete matched nothing, and both deletions commit or roll
        // back together with the transaction.
        RealmQuery caseIdQuery = AppHelpers.createQuery(realm, realm, CaseId.class);
        caseIdQuery.in("id", (String[]) ids.toArray(new String[ids.size()]));
        boolean caseIdsDeleted = caseIdQuery.findAll().deleteAllFromRealm();
        if (!caseIdsDeleted) {
            AppUtils.logStoreStatus("SyncApiJob", "deleteCaseIdsFromSync", "Failed");
        }
    }
}
