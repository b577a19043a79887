/*
 * Maps the status spinner position to the fragment's approval filter, showing the added-by layout
 * only for pending and the paid radio group only for approved, then reloads the list.
 */
package app.expenses.list;

import android.view.View;
import android.widget.AdapterView;

import app.common.ExpenseListConfig;

public class StatusFilterListener implements AdapterView.OnItemSelectedListener {

    private final ExpenseListFragment fragment;

    public StatusFilterListener(final ExpenseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 2 are pending, approved and rejected; any other position keeps the
        // current filter and visibility.
        switch (position) {
            case 0:
                fragment.statusFilter = ExpenseListConfig.ApprovalStatus.PENDING;
                fragment.addedByLayout.setVisibility(View.VISIBLE);
                fragment.paidRadioGroup.setVisibility(View.GONE);
                break;
            case 1:
                fragment.statusFilter = ExpenseListConfig.ApprovalStatus.APPROVED;
                fragment.addedByLayout.setVisibility(View.GONE);
                fragment.paidRadioGroup.setVisibility(View.VISIBLE);
                break;
            case 2:
                fragment.statusFilter = ExpenseListConfig.ApprovalStatus.REJECTED;
                fragment.addedByLayout.setVisibility(View.GONE);
                fragment.paidRadioGroup.setVisibility(View.GONE);
                break;
        }
        // Runs for every selection, including the same position again, so the list always matches
        // the chosen filter.
        ExpenseListFragment.reloadExpenses(fragment);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
