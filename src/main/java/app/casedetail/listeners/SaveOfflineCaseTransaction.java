/*
 * A Realm transaction that writes an OfflineCaseManual built from the activity's caseId, inserting
 * it or replacing an existing object with the same primary key.
 */
package app.casedetail.listeners;

import com.belvinia.belvinia.data.db.OfflineCaseManual;
import com.belvinia.belvinia.ui.workspace.casedetail.CaseDetailActivity;

import io.realm.Realm;

public class SaveOfflineCaseTransaction implements Realm.Transaction {

    public final CaseDetailActivity activity;

    public SaveOfflineCaseTransaction(CaseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(Realm realm) {
        realm.copyToRealmOrUpdate(new OfflineCaseManual(activity.caseId));
    }

}
