/*
 * Receives the reply to a request that marks a team expense paid and applies it to the activity.
 * The refresh state is stopped on every reply, whether it succeeded or not.
 */
package app.expenses.list;

import android.app.Activity;
import android.widget.Toast;

import app.notification.text.RequestCallback;

import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

public class ActivityExpensePaidCallback extends RequestCallback
{

    public final TeamExpensesActivity activity;
    public final int position;

    public ActivityExpensePaidCallback(TeamExpensesActivity activity, int position)
    {
        this.activity = activity;
        this.position = position;
    }


    @Override
    public void onResult(Object response, String errorMessage)
    {
        TeamExpensesActivity.stopRefreshing(this.activity);
        // A null error means success: the activity's result is set to OK for its caller, a toast
        // confirms it, and the row at the captured position records the current user's id as
        // payer.
        if (errorMessage == null) {
            this.activity.setResult(Activity.RESULT_OK);
            Toast.makeText(this.activity, "Expense marked Paid", Toast.LENGTH_SHORT).show();
            this.activity.expensesAdapter.setPaidBy(this.position, this.activity.currentUser.getId());
        } else {
            Toast.makeText(this.activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
