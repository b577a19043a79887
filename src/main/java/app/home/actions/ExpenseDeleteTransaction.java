/*
 * Realm transaction that deletes every stored Expense whose id appears in the list given at
 * construction, using a single query.
 */
package app.home.actions;

import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.ui.home.HomeActivity;

import java.util.List;

import app.helpers.AppHelpers;

public class ExpenseDeleteTransaction implements io.realm.Realm.Transaction {

    public final List<String> expenses;

    public ExpenseDeleteTransaction(HomeActivity activity, List<String> expenseIds) {
        this.expenses = expenseIds;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        io.realm.RealmQuery query = AppHelpers.createQuery(realm, realm, Expense.class);
        // RealmQuery.in takes an array, so the id list is copied into a String[]; ids with no
        // matching Expense simply match nothing.
        query.in("id", this.expenses.toArray(new String[this.expenses.size()]));
        query.findAll().deleteAllFromRealm();
    }
}
