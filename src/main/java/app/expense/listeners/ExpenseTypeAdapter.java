package app.expense.listeners;

import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.ui.module.expenses.AddEditExpenseActivity;

import com.google.gson.reflect.TypeToken;

/**
 * Captures the generic type {@code Expense} for reflective deserialisation.
 */
public class ExpenseTypeAdapter extends TypeToken<Expense> {

    /**
     * No state is kept; an instance serves only for its fixed type argument.
     */
    public ExpenseTypeAdapter(AddEditExpenseActivity context) {
    }
}
