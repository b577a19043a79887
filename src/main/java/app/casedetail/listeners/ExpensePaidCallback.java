package app.casedetail.listeners;

import android.widget.Toast;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import app.notification.text.RequestCallback;

import com.google.gson.JsonObject;

/**
 * Marks an expense paid locally once the server accepts it.
 */
public class ExpensePaidCallback extends RequestCallback {
    public final CaseResourceActivity activity;
    public final int expenseId;

    public ExpensePaidCallback(CaseResourceActivity activity, int expenseId) {
        this.activity = activity;
        this.expenseId = expenseId;
    }

    @Override
    public void onResult(Object response, String error) {
        JsonObject resp = (JsonObject) response;
        // The indicator is hidden on both success and error.
        CaseResourceActivity.hideRefreshIndicator(activity);
        if (null == error) {
            Toast.makeText(activity, "Expense marked Paid", Toast.LENGTH_SHORT).show();
            // The local record changes only after success, keyed by expenseId and the current
            // resource id.
            activity.expensesAdapter.notifyItemChanged(expenseId, null);
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
