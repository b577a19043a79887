/*
 * On a tap, opens the fragment's date picker with the key "start"; the end-date listener uses
 * "end".
 */
package app.expenses.list;

import android.view.View;

public class FragmentStartDateClickListener implements View.OnClickListener
{

    public final ExpenseListFragment fragment;

    public FragmentStartDateClickListener(ExpenseListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        ExpenseListFragment.showDatePicker(this.fragment, "start");
    }
}
