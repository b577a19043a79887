package app.expenses.list;

import android.widget.Toast;

import app.common.ResultCallback;

import g.k.d.m_2;
import q.c0;

/**
 * Status-change reply for the fragment. Success removes the row with no toast, and errors are
 * shown as a toast.
 */
public class FragmentStatusCallback implements ResultCallback<m_2>
{

    public final ExpenseListFragment fragment;
    public final int position;

    public FragmentStatusCallback(ExpenseListFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResult(String error, c0<m_2> response)
    {
        // Runs before branching, so the indicator stops on both outcomes.
        ExpenseListFragment.stopRefreshOf(this.fragment);
        if (error == null) {
            this.fragment.adapter.removeItem(this.position);
        } else {
            Toast.makeText(this.fragment.getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }
}
