/*
 * On a tap, opens the activity's date picker with the fixed key "end"; the start-date listener
 * calls the same method with "start".
 */
package app.expenses.list;

import android.view.View;

import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

public class ActivityEndDateClickListener implements View.OnClickListener
{

    public final TeamExpensesActivity activity;

    public ActivityEndDateClickListener(TeamExpensesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        TeamExpensesActivity.showDatePicker(this.activity, "end");
    }
}
