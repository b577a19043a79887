/*
 * Realm transaction body that deletes every Case whose usercase_id is among the ids the server was
 * asked to delete, read from the parent DeleteCasesRequest.
 */
package app.workspace;

import com.belvinia.belvinia.data.db.Case;

import app.helpers.AppHelpers;
import io.realm.RealmQuery;
import io.realm.Realm;

public class DeleteCasesTransactionCallback implements Realm.Transaction {

    public final DeleteCasesConfirmListener.DeleteCasesRequest parent;

    public DeleteCasesTransactionCallback(DeleteCasesConfirmListener.DeleteCasesRequest parent) {
        this.parent = parent;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery query = AppHelpers.createQuery(realm, realm, Case.class);
        // Ids that have no local Case simply match nothing and are skipped.
        query.in("usercase_id", parent.caseIds);
        query.findAll().deleteAllFromRealm();
    }
}
