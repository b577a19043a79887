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
        // Deletes the stored expense with this exact id, if any. Matching is case-sensitive, and only the
        // first hit is deleted.
        Expense expense = realm.where(Expense.class).equalTo("id", this.id, Case.SENSITIVE).findFirst();
        if (expense != null)
        {
            expense.deleteFromRealm();
        }
    }
}
