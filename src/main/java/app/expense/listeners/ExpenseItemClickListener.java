/*
 * Click handler for one receipt entry. It keeps the activity and a string value, and on a click
 * passes both, plus the clicked view, to AddEditExpenseActivity.confirmRemoveReceipt.
 */
package app.expense.listeners;

import android.view.View;

import com.belvinia.belvinia.ui.module.expenses.AddEditExpenseActivity;

public class ExpenseItemClickListener implements View.OnClickListener {

    public final AddEditExpenseActivity activity;
    public final String value;

    public ExpenseItemClickListener(AddEditExpenseActivity activity, String value) {
        this.activity = activity;
        this.value = value;
    }


    @Override
    public void onClick(View v) {
        AddEditExpenseActivity.confirmRemoveReceipt(activity, v, value);
    }
}
