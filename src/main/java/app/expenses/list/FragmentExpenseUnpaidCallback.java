/*
 * Applies the reply to a mark-unpaid request made from the fragment, stopping its refresh state on
 * every reply.
 */
package app.expenses.list;

import android.widget.Toast;

import app.notification.text.RequestCallback;

public class FragmentExpenseUnpaidCallback extends RequestCallback
{

    public final ExpenseListFragment fragment;
    public final int position;

    public FragmentExpenseUnpaidCallback(ExpenseListFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResult(Object response, String error)
    {

        ExpenseListFragment.stopRefreshOf(this.fragment);
        // On success the row at the captured position has its payer cleared to null after a
        // confirming toast; a non-null error is shown as a toast instead.
        if (error == null) {
            Toast.makeText(this.fragment.getContext(), "Expense marked Unpaid", Toast.LENGTH_SHORT).show();
            this.fragment.adapter.setPaidBy(this.position, null);
        } else {
            Toast.makeText(this.fragment.getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }
}
