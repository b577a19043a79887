/*
 * Receives the result of marking one expense unpaid. It hides progress, then either reports
 * success and clears the payer at the stored row position, or shows the error message.
 */
package app.casedetail.listeners;

import android.widget.Toast;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import app.notification.text.RequestCallback;

public class ExpenseUnpaidCallback extends RequestCallback {

    public final CaseResourceActivity activity;
    public final int position;

    public ExpenseUnpaidCallback(CaseResourceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(Object response, String errorMsg) {
        // Progress is hidden before the branch, so it clears on both success and error.
        CaseResourceActivity.hideProgress(activity);
        if (errorMsg == null) {
            Toast.makeText(activity, "Expense marked Unpaid", Toast.LENGTH_SHORT).show();
            // A null payer marks the row unpaid. position must still be that expense's index.
            activity.expensesAdapter.setPaidBy(position, null);
        } else {
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
