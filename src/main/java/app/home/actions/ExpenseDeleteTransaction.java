package app.home.actions;

import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.ui.home.HomeActivity;

import java.util.List;

import app.helpers.AppHelpers;

/**
 * Queries Expense by "id" with the ids given at construction; the activity argument is not kept.
 */
public class ExpenseDeleteTransaction implements k.c.z.a_2 {

    public final List<String> expenses;

    public ExpenseDeleteTransaction(HomeActivity activity, List<String> expenseIds) {
        this.expenses = expenseIds;
    }

    @Override
    public void a(k.c.z realm) {
        k.c.l0 query = AppHelpers.createQuery(realm, realm, Expense.class);
        query.j("id", this.expenses.toArray(new String[this.expenses.size()]));
        query.g().c();
    }
}
