/*
 * On a tap, opens the fragment's date picker with the key "end"; the start-date listener calls the
 * same method with "start".
 */
package app.expenses.list;

import android.view.View;

public class FragmentEndDateClickListener implements View.OnClickListener
{

    public final ExpenseListFragment fragment;

    public FragmentEndDateClickListener(ExpenseListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        ExpenseListFragment.showDatePicker(this.fragment, "end");
    }
}
