/*
 * Deletes Expense rows dated before midnight two months ago whose offline flag is false; rows with
 * offline set are kept. The fragment argument is not kept.
 */
package app.home.actions;

import com.belvinia.belvinia.data.db.Expense;

import org.joda.time.DateTime;

import app.helpers.AppHelpers;

public class DeleteOldExpensesTransaction implements io.realm.Realm.Transaction {
    public DeleteOldExpensesTransaction(final InitialDataFetchFragment fragment) {

    }

    @Override
    public void execute(io.realm.Realm realm) {
        io.realm.RealmQuery query = AppHelpers.createQuery(realm, realm, Expense.class);
        // Run at 15:30, the cutoff is 00:00 on the matching day two months earlier, in the default
        // time zone.
        query.lessThan("date", new DateTime().minusMonths(2).withTime(0, 0, 0, 0).toDate());
        query.equalTo("offline", Boolean.FALSE);
        io.realm.RealmResults results = query.findAll();
        results.deleteAllFromRealm();
    }
}
