/*
 * Confirms a change to the paid state of one expense in TeamExpensesActivity. On click it reads
 * the expense at the stored position in the activity's adapter and asks the server to mark it
 * "unpaid" or "paidup". Each branch sends its request through ApiClient.applySchedulers, runs a
 * refresh consumer on subscribe and hands the result, with the position, to a callback.
 */
package app.expenses.list;

import android.content.DialogInterface;

import app.network.ApiClient;
import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

public class MarkExpenseClickListener implements DialogInterface.OnClickListener {

    public final TeamExpensesActivity activity;
    public final boolean markUnpaid;
    public final int expensePosition;

    public MarkExpenseClickListener(TeamExpensesActivity activity, boolean markUnpaid, int expensePosition) {
        this.activity = activity;
        this.markUnpaid = markUnpaid;
        this.expensePosition = expensePosition;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TeamExpensesActivity activity = this.activity;
        boolean markUnpaid = this.markUnpaid;
        int position = expensePosition;

        // The position is resolved when the button is clicked, so the adapter list must still hold
        // the same expense there.
        Expense expense = activity.expensesAdapter.expenses.get(position);
        String expenseId = expense.getId();

        // markUnpaid chooses the status string together with the payload, refresh and result
        // classes.
        if (markUnpaid) {
            ApiClient.getInstance(activity).apiService.markExpenseStatus(
                    "unpaid",
                    new ActivityItemList(activity, expenseId)
            )
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new ActivityRefreshConsumer(activity))
                    .subscribe(new ActivityExpenseUnpaidCallback(activity, position));

        } else {

            ApiClient.getInstance(activity).apiService.markExpenseStatus(
                    "paidup",
                    new ActivityEntryList(activity, expenseId)
            )
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new ActivityListRefreshConsumer(activity))
                    .subscribe(new ActivityExpensePaidCallback(activity, position));
        }
    }
}
