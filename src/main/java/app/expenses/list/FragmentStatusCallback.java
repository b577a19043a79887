/*
 * Handles the reply to a status change request made from the fragment, and the refresh state stops
 * on every reply.
 */
package app.expenses.list;

import android.widget.Toast;

import app.common.ApiCallback.ResultCallback;

import com.google.gson.JsonObject;
import retrofit2.Response;

public class FragmentStatusCallback implements ResultCallback<JsonObject>
{

    public final ExpenseListFragment fragment;
    public final int position;

    public FragmentStatusCallback(ExpenseListFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResult(String error, Response<JsonObject> response)
    {
        ExpenseListFragment.stopRefreshOf(this.fragment);
        // Success removes the row at the captured position without a toast; a non-null error is
        // shown as a toast and the list is left unchanged.
        if (error == null) {
            this.fragment.adapter.removeItem(this.position);
        } else {
            Toast.makeText(this.fragment.getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }
}
