/*
 * Confirms an expense status change from a dialog. It looks up the expense id at the stored row,
 * then sends "unpaid" or "paidup" for that single id. Each status has its own subscribe handler
 * and result callback.
 */
package app.casedetail.listeners;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.workspace.casedetail.CaseResourceActivity;

import app.network.ApiClient;

public class ResourceStatusDialogListener implements DialogInterface.OnClickListener{

    public final boolean isUnpaid;
    public final int position;
    public final CaseResourceActivity activity;

    public ResourceStatusDialogListener(CaseResourceActivity activity, boolean isUnpaid, int position) {
        this.activity = activity;
        this.isUnpaid = isUnpaid;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The id is taken from liteExpenses at click time. position must still index the same
        // expense, and the result callbacks reuse it to update that row.
        String expenseId = activity.expensesAdapter.liteExpenses.get(position).getId();
        if (isUnpaid) {
            ApiClient client = ApiClient.getInstance(activity);
            // singletonList sends a list holding just this one id. ListingRefreshConsumer records
            // the subscription and shows progress, and ExpenseUnpaidCallback later hides it.
            client.clientV2.updateExpenseStatus("unpaid", java.util.Collections.singletonList(expenseId))
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new ListingRefreshConsumer(activity))
                    .subscribe(new ExpenseUnpaidCallback(activity, position));
        } else {
            ApiClient client = ApiClient.getInstance(activity);
            // The paid path uses CaseResourceDisposableConsumer at subscription and
            // ExpensePaidCallback for the result.
            client.clientV2.updateExpenseStatus("paidup", java.util.Collections.singletonList(expenseId))
                    .compose(ApiClient::applySchedulers)
                    .doOnSubscribe(new CaseResourceDisposableConsumer(activity))
                    .subscribe(new ExpensePaidCallback(activity, position));
        }
    }

}
