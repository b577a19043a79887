/*
 * Acts as a subscribe-time hook: as soon as a request is subscribed it calls the activity's
 * refreshExpenses, ignoring the disposable, so that call runs before any reply arrives.
 */
package app.expenses.list;

import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ActivityListRefreshConsumer implements Consumer<Disposable>
{
    public final TeamExpensesActivity activity;

    public ActivityListRefreshConsumer(TeamExpensesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(Disposable disposable)
    {
        TeamExpensesActivity.refreshExpenses(this.activity);
    }
}
