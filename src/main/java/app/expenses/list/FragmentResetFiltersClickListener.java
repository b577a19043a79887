/*
 * Clears every filter on the fragment and reloads its expenses, but only when it is online.
 */
package app.expenses.list;

import android.view.View;

import com.belvinia.belvinia.R;

public class FragmentResetFiltersClickListener implements View.OnClickListener
{

    public final ExpenseListFragment fragment;

    public FragmentResetFiltersClickListener(ExpenseListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        // When offline the filters stay as they are and only the no-internet toast is shown.
        if (!this.fragment.connectivity.isConnected()) {
            ExpenseListFragment.showNoInternetToast(fragment);
            return;
        }

        // Dates are set to null with placeholder labels, member ids are cleared and the paid group
        // is reset to the all option before loadExpenses, so the load sees the cleared filters.
        this.fragment.startDate = null;
        this.fragment.startDateText.setText("Start Date");
        this.fragment.endDate = null;
        this.fragment.endDateText.setText("End Date");
        this.fragment.selectedFilterText.setText("No Team Members Selected");
        this.fragment.selectedMemberIds.clear();
        this.fragment.paidRadioGroup.check(R.id.all_selected);

        this.fragment.loadExpenses();
    }
}
