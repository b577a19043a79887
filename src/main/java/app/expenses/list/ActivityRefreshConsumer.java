/*
 * Acts as a subscribe-time hook that ignores the disposable and calls the activity's
 * refreshExpenses when a request starts, before any reply is delivered.
 */
package app.expenses.list;

import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ActivityRefreshConsumer implements Consumer<Disposable>
{

    public final TeamExpensesActivity activity;

    public ActivityRefreshConsumer(TeamExpensesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable disposable)
    {
        TeamExpensesActivity.refreshExpenses(this.activity);
    }
}
