/*
 * Handles the result of marking the expense at a given list position as paid. The refresh
 * indicator is hidden on any outcome; success shows a toast and updates that row, and an error
 * shows the error text.
 */
package app.casedetail.listeners;

import android.widget.Toast;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import app.notification.text.RequestCallback;

import com.google.gson.JsonObject;

public class ExpensePaidCallback extends RequestCallback {
    public final CaseResourceActivity activity;
    public final int position;

    public ExpensePaidCallback(CaseResourceActivity activity, int position) {
        this.activity = activity;
        // position is fixed when the request is made, so it must still point at the same expense
        // row when the result arrives.
        this.position = position;
    }

    @Override
    public void onResult(Object response, String error) {
        JsonObject resp = (JsonObject) response;
        CaseResourceActivity.hideRefreshIndicator(activity);
        if (null == error) {
            Toast.makeText(activity, "Expense marked Paid", Toast.LENGTH_SHORT).show();
            // The local record changes only after success: the row at position records the
            // current user as payer.
            activity.expensesAdapter.setPaidBy(position, activity.user.getId());
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
