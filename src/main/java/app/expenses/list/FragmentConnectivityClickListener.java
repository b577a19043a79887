/*
 * On a tap, reloads the fragment's expenses when online, and otherwise shows the fragment's
 * no-internet toast.
 */
package app.expenses.list;

import android.view.View;

public class FragmentConnectivityClickListener implements View.OnClickListener
{
    public final ExpenseListFragment fragment;

    public FragmentConnectivityClickListener(ExpenseListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        // The early return keeps loadExpenses from running while offline.
        if (!this.fragment.connectivity.isConnected()) {
            ExpenseListFragment.showNoInternetToast(fragment);
            return;
        }

        ExpenseListFragment fragment = this.fragment;
        fragment.loadExpenses();
    }
}
