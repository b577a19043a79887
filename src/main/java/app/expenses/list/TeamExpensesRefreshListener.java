/*
 * Reloads the team expenses on a pull to refresh, using the same fetchExpenses as the other reload
 * triggers, with no connectivity check of its own.
 */
package app.expenses.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

public class TeamExpensesRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{

    public final TeamExpensesActivity activity;

    public TeamExpensesRefreshListener(TeamExpensesActivity activity)
    {

        this.activity = activity;
    }

    @Override
    public void onRefresh()
    {
        TeamExpensesActivity.fetchExpenses(this.activity);
    }
}
