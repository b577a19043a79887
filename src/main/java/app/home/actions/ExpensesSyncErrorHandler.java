/*
 * Error callback for the Realm transaction that deletes expenses after a sync; it only logs the
 * failure, with the user's id, through AppUtils.logStoreStatus.
 */
package app.home.actions;

import com.belvinia.belvinia.ui.home.HomeActivity;

import app.helpers.AppHelpers;
import app.util.AppUtils;

public class ExpensesSyncErrorHandler implements io.realm.Realm.Transaction.OnError {

    public final HomeActivity activity;

    public ExpensesSyncErrorHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error) {
        // The activity's user may be null, so that case logs a fixed text instead of reading an
        // id.
        if (activity.user != null) {
            AppUtils.logStoreStatus("HomeActivity", "deleteExpensesFromSync", AppHelpers.newBuilderWith("Failed for userId=")
                    .append(activity.user.getId()).toString());
        } else {
            AppUtils.logStoreStatus("HomeActivity", "deleteExpensesfromSync", "Failed for userId=null");
        }
    }
}
