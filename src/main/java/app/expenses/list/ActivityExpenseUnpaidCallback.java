/*
 * Receives the reply to a request that marks a team expense unpaid and applies it to the activity.
 * The refresh state is stopped on every reply, whether it succeeded or not.
 */
package app.expenses.list;

import android.app.Activity;
import android.widget.Toast;

import app.notification.text.RequestCallback;

import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

public class ActivityExpenseUnpaidCallback extends RequestCallback
{

    public final TeamExpensesActivity activity;
    public final int position;

    public ActivityExpenseUnpaidCallback(TeamExpensesActivity activity, int position)
    {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(Object response, String errorMessage)
    {
        TeamExpensesActivity.stopRefreshing(this.activity);
        // A null error means success: the caller gets an OK result, a toast confirms it, and the
        // payer of the row at the captured position is set to null; otherwise the error text is
        // shown as a toast.
        if (errorMessage == null) {
            this.activity.setResult(Activity.RESULT_OK);
            Toast.makeText(this.activity, "Expense marked Unpaid", Toast.LENGTH_SHORT).show();
            this.activity.expensesAdapter.setPaidBy(this.position, null);
        } else {
            Toast.makeText(this.activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
