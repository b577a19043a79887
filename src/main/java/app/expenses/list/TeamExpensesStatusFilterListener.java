/*
 * Maps the selected status spinner entry to the activity's approval filter, shows the filter
 * controls that fit that status, and fetches the list again.
 */
package app.expenses.list;

import android.view.View;
import android.widget.AdapterView;

import app.common.ExpenseListConfig;

import com.belvinia.belvinia.ui.expenses.TeamExpensesActivity;

public class TeamExpensesStatusFilterListener implements AdapterView.OnItemSelectedListener
{
    public final TeamExpensesActivity activity;

    public TeamExpensesStatusFilterListener(TeamExpensesActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
    {
        switch (position) {
            // Pending (index 0) shows the added-by layout and hides the paid group, approved (1)
            // shows only the paid group, and rejected (2) hides both.
            case 0:
                this.activity.addedByLayout.setVisibility(View.VISIBLE);
                this.activity.paidRadioGroup.setVisibility(View.GONE);
                this.activity.statusFilter = ExpenseListConfig.ApprovalStatus.PENDING_APPROVAL;
                break;
            case 1:
                this.activity.addedByLayout.setVisibility(View.GONE);
                this.activity.paidRadioGroup.setVisibility(View.VISIBLE);
                this.activity.statusFilter = ExpenseListConfig.ApprovalStatus.APPROVED;
                break;
            case 2:
                this.activity.addedByLayout.setVisibility(View.GONE);
                this.activity.paidRadioGroup.setVisibility(View.GONE);
                this.activity.statusFilter = ExpenseListConfig.ApprovalStatus.REJECTED;
                break;
        }

        // The fetch runs on every selection, including an index outside 0 to 2, which leaves both
        // the filter and the visibility unchanged.
        TeamExpensesActivity.fetchExpenses(this.activity);
    }

    /**
     * Nothing happens when the spinner's selection becomes empty.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {
    }
}
