/*
 * Reloads the team expense list on a tap, but only after the activity's network helper reports a
 * connection.
 */
package app.expenses.list;

import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

public class ActivityConnectivityClickListener implements View.OnClickListener
{

    public final TeamExpensesActivity activity;

    public ActivityConnectivityClickListener(TeamExpensesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // When offline it only shows a short toast and returns, so no fetch is attempted.
        if (!this.activity.networkHelper.isConnected()) {
            Toast.makeText(this.activity, "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
            return;
        }

        TeamExpensesActivity.fetchExpenses(this.activity);
    }
}
