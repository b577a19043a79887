package app.expenses.list;

import com.belvinia.belvinia.data.db.Expense;

import io.realm.Case;
import io.realm.Realm;

public class ExpenseDeleteTransaction implements Realm.Transaction
{

    public final String id;

    public ExpenseDeleteTransaction(ExpenseListFragment fragment, String id)
    {
        this.id = id;
    }

    @Override
    public void execute(Realm realm)
    {
        // Expects a stored expense with this exact id. Matching is case-sensitive, and only the
        // first hit is deleted.
        realm.where(Expense.class).equalTo("id", this.id, Case.SENSITIVE).findFirst().deleteFromRealm();
    }
}
