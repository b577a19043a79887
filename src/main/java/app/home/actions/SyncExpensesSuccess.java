/*
 * Success callback for the expense-deletion transaction after a sync: it clears the
 * deleted-expense list on the shared SyncApiResponse, then passes the response to
 * HomeActivity.onDeletionResponse.
 */
package app.home.actions;

import com.belvinia.belvinia.data.api.SyncApiResponse;
import com.belvinia.belvinia.ui.home.HomeActivity;

public class SyncExpensesSuccess implements io.realm.Realm.Transaction.OnSuccess {

    public final HomeActivity activity;
    public final SyncApiResponse response;

    public SyncExpensesSuccess(HomeActivity activity, SyncApiResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onSuccess() {
        response.setDeletedExpenses(null);
        HomeActivity.onDeletionResponse(activity, response);
    }
}
