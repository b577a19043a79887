/*
 * Deletes one time log from the local Realm store, matching its id case-sensitively, inside an
 * async write transaction.
 */
package app.calendar.logs;

import com.belvinia.belvinia.data.db.TimeLogModel;

import app.helpers.AppHelpers;

public class DeleteLogTransaction implements io.realm.Realm.Transaction {
    public final TimeLogModel log;

    public DeleteLogTransaction(TimeSheetFragment timeSheetFragment, TimeLogModel timeLogModel) {
        this.log = timeLogModel;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        io.realm.RealmQuery query = AppHelpers.createQuery(realm, realm, TimeLogModel.class);
        TimeLogModel expense = (TimeLogModel) AppHelpers.findFirstEqualTo(query.realm, query, "id", log.getId(), io.realm.Case.SENSITIVE);
        // If the record is already gone from the store, nothing is deleted.
        if (expense != null)
            expense.deleteFromRealm();
    }
}
