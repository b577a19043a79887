/*
 * Applies the reply to a mark-paid request made from the fragment, stopping its refresh state on
 * every reply.
 */
package app.expenses.list;

import android.widget.Toast;

import app.notification.text.RequestCallback;

public class FragmentExpensePaidCallback extends RequestCallback
{

    public final ExpenseListFragment fragment;
    public final int position;

    public FragmentExpensePaidCallback(ExpenseListFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResult(Object response, String error)
    {

        ExpenseListFragment.stopRefreshOf(this.fragment);
        // On success the row at the captured position takes the fragment user's id as payer after
        // a confirming toast; a non-null error is shown as a toast instead.
        if (error == null) {
            Toast.makeText(this.fragment.getContext(), "Expense marked Paid", Toast.LENGTH_SHORT).show();
            ExpenseListFragment fragment = this.fragment;
            fragment.adapter.setPaidBy(this.position, fragment.user.getId());
        } else {
            Toast.makeText(this.fragment.getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }
}
