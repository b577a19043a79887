/*
 * On a tap, opens the activity's date picker with the fixed key "start"; the end-date listener
 * calls the same method with "end".
 */
package app.expenses.list;

import android.view.View;

import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

public class ActivityStartDateClickListener implements View.OnClickListener
{

    public final TeamExpensesActivity activity;

    public ActivityStartDateClickListener(TeamExpensesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        TeamExpensesActivity.showDatePicker(this.activity, "start");
    }
}
