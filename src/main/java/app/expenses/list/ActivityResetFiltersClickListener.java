/*
 * Clears every team-expense filter and reloads the list, but only when the device is online.
 */
package app.expenses.list;

import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

public class ActivityResetFiltersClickListener implements View.OnClickListener
{

    public final TeamExpensesActivity activity;

    public ActivityResetFiltersClickListener(TeamExpensesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // When offline nothing is reset, so the filters on screen still match the list that was
        // last loaded.
        if (!this.activity.networkHelper.isConnected()) {
            Toast.makeText(this.activity, "Not connected to internet, Try again.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both dates become null and show their placeholder labels, the member selection is
        // emptied and the paid group goes back to the all option; the fetch runs last so it sees
        // the cleared filters.
        this.activity.startDate = null;
        this.activity.startDateView.setText("Start Date");
        this.activity.endDate = null;
        this.activity.endDateView.setText("End Date");
        this.activity.selectedFilterValues.setText("No Team Members Selected");
        this.activity.selectedMemberIds.clear();
        this.activity.paidRadioGroup.check(R.id.all_selected);
        TeamExpensesActivity.fetchExpenses(this.activity);
    }
}
