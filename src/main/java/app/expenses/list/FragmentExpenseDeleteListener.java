/*
 * Handles a dialog button press by deleting the expense at the captured list position through the
 * fragment's static deleteExpense, whatever button index is reported.
 */
package app.expenses.list;

import android.content.DialogInterface;

public class FragmentExpenseDeleteListener implements DialogInterface.OnClickListener
{

    public final ExpenseListFragment fragment;
    public final int position;

    public FragmentExpenseDeleteListener(ExpenseListFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        ExpenseListFragment.deleteExpense(this.fragment, this.position);
    }
}
