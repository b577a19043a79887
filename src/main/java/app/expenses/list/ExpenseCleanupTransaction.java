package app.expenses.list;

import com.belvinia.belvinia.data.db.Expense;

import org.joda.time.DateTime;

import app.helpers.AppHelpers;
import io.realm.RealmQuery;
import io.realm.Realm;

public class ExpenseCleanupTransaction implements Realm.Transaction {

    /**
     * The fragment argument is not kept. The cut-off depends only on the current clock.
     */
    public ExpenseCleanupTransaction(final ExpenseListFragment fragment) {
    }

    @Override
    public void execute(Realm realm) {
        // Cut-off is the start of the day two months ago; only non-offline expenses are removed
        DateTime past = new DateTime().minusMonths(2).withTime(0, 0, 0, 0);
        // Example: run on 15 May at 14:30, the cut-off is 15 March at 00:00:00.000 in the default
        // time zone.
        RealmQuery<Expense> query = AppHelpers.createQuery(realm, realm, Expense.class);
        query.lessThan("date", past.toDate());
        query.equalTo("offline", Boolean.FALSE);
        query.findAll().deleteAllFromRealm();
    }
}
