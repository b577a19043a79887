/*
 * Dialog click handler that passes a fixed filter index, with 0 and null, to the team expenses
 * activity's static updateExpenseStatus.
 */
package app.expenses.list;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

public class ExpenseFilterClickListener implements DialogInterface.OnClickListener {

    private final TeamExpensesActivity activity;
    private final int filterIndex;

    public ExpenseFilterClickListener(final TeamExpensesActivity activity, final int filterIndex) {
        this.activity = activity;
        this.filterIndex = filterIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The index comes from construction, so the clicked position in which is never used.
        TeamExpensesActivity.updateExpenseStatus(activity, 0, filterIndex, null);
    }
}
