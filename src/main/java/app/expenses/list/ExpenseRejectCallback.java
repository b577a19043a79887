/*
 * Handles the reply to a reject request made from the activity, stopping the refresh state on
 * every reply. On success the caller gets an OK result, a toast confirms it and the rejected row
 * is removed; otherwise the error text is shown.
 */
package app.expenses.list;

import android.app.Activity;
import android.widget.Toast;

import app.common.ApiCallback.ResultCallback;

import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

import com.google.gson.JsonObject;
import retrofit2.Response;

public class ExpenseRejectCallback implements ResultCallback<JsonObject>
{
    public final TeamExpensesActivity activity;
    public final int position;

    public ExpenseRejectCallback(TeamExpensesActivity activity, int position)
    {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(String error, Response<JsonObject> response)
    {
        TeamExpensesActivity.stopRefreshing(activity);
        if (error == null) {
            activity.setResult(Activity.RESULT_OK);
            Toast.makeText(activity, "Expense rejected successfully", Toast.LENGTH_SHORT).show();
            // The row is removed by the position captured when the request was made, so it must
            // still sit at that index.
            activity.expensesAdapter.removeItem(position);
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
