/*
 * Deletes every Case whose usercase_id is in the given id list, then every CaseId with a matching
 * id. Both deletions run in one Realm transaction.
 */
package app.home.actions;

import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.CaseId;
import com.belvinia.belvinia.ui.home.HomeActivity;

import app.helpers.AppHelpers;

import io.realm.RealmQuery;
import io.realm.Realm;

import java.util.List;

public class DeleteCasesTransaction implements Realm.Transaction {
    /**
     * Elements must be Strings, because the toArray copies below throw ArrayStoreException on any
     * other type.
     */
    public final List cases;

    public DeleteCasesTransaction(HomeActivity activity, List cases) {
        this.cases = cases;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery caseQuery = AppHelpers.newQuery(realm, realm, Case.class);
        caseQuery.in("usercase_id", (String[]) this.cases.toArray(new String[this.cases.size()]));
        caseQuery.findAll().deleteAllFromRealm();
        realm.checkIfValid();

        // Removing the id records inside the same transaction means both deletions commit or fail
        // together.
        RealmQuery caseIdQuery = new RealmQuery<>(realm, CaseId.class);
        caseIdQuery.in("id", (String[]) this.cases.toArray(new String[this.cases.size()]));
        caseIdQuery.findAll().deleteAllFromRealm();
    }
}
