/*
 * Holds only the fragment given at construction and forwards each swipe gesture to it, keeping no
 * other state.
 */
package app.expenses.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh listener that reloads the fragment's expense list through
 * ExpenseListFragment.reloadExpenses.
 */
public class ExpenseListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ExpenseListFragment fragment;

    public ExpenseListRefreshListener(ExpenseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The reload method is static, so the fragment is passed in explicitly.
        ExpenseListFragment.reloadExpenses(fragment);
    }
}
