/*
 * Handles the first page of a team expenses fetch. It rebuilds the activity's list adapter from
 * the response and attaches an endless-scroll listener that fetches later pages of 25. Errors from
 * either fetch appear as short toasts, and every response stops the activity's refresh indicator.
 */
package app.expenses.list;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.belvinia.data.db.Expense;
import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

import java.util.List;

import app.common.ApiCallback;
import app.expense.listeners.ExpenseListAdapter;
import app.network.ApiClient;
import app.belvinia.papers.EndlessScrollListener;
import retrofit2.Response;

public class TeamExpensesCallback implements ApiCallback.ResultCallback<List<Expense>> {

    public final TeamExpensesActivity activity;
    public final String filter;

    public TeamExpensesCallback(TeamExpensesActivity activity, String filter) {
        this.activity = activity;
        this.filter = filter;
    }

    @Override
    public void onResult(String message, Response<List<Expense>> response) {
        TeamExpensesActivity.stopRefreshing(activity);
        if (message == null) {
            List<Expense> expenseList = response.body();
            activity.expensesAdapter = new ExpenseListAdapter(activity.realm, activity, expenseList, activity.currentUser, activity);
            // Removes the scroll listeners from any earlier load before adding a new one, so an
            // older listener with its own offset cannot keep appending pages to the new adapter.
            activity.expensesList.clearOnScrollListeners();
            activity.expensesAdapter.status = activity.statusFilter;
            activity.expensesList.setAdapter(activity.expensesAdapter);
            RecyclerView expensesList = activity.expensesList;
            expensesList.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) expensesList.getLayoutManager()) {
                // Offset of the next page to fetch. It starts at 25 and grows by the item count of
                // each later page, so a later page of 10 items moves it from 25 to 35.
                private int nextOffset = 25;

                @Override
                public void onLoadMore() {
                    TeamExpensesActivity.refreshExpenses(activity);
                    ApiClient.getInstance(activity).fetchExpenses(filter, nextOffset, 25, new ApiCallback.ResultCallback<List<Expense>>() {
                        @Override
                        public void onResult(String message, Response<List<Expense>> response) {
                            TeamExpensesActivity.stopRefreshing(activity);
                            if (message == null) {
                                List<Expense> expenseList = response.body();
                                // An empty or missing page leaves the offset unchanged, so the
                                // next scroll asks for the same position again.
                                if (expenseList != null && expenseList.size() != 0) {
                                    nextOffset += expenseList.size();
                                    activity.expensesAdapter.addExpenses(expenseList);
                                }
                            } else {
                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            });
            // The adapter is still installed for an empty result; the toast only tells the user
            // that the filter matched nothing.
            if (expenseList.size() == 0) {
                Toast.makeText(activity, "No expenses found for the current filter", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
