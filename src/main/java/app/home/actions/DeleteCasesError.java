/*
 * Logs a failed case-deletion transaction to the store-status log, adding the current user's id
 * when the activity has a user.
 */
package app.home.actions;

import com.belvinia.belvinia.ui.home.HomeActivity;

import app.helpers.AppHelpers;
import app.util.AppUtils;

import io.realm.Realm;

public class DeleteCasesError implements Realm.Transaction.OnError {
    public final HomeActivity activity;

    public DeleteCasesError(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable th) {
        // The user is read when the failure is reported, so a user cleared after the transaction
        // started is logged as null.
        if (this.activity.user != null) {
            AppUtils.logStoreStatus("HomeActivity", "deleteCasesFromSync", AppHelpers.newBuilderWith("Failed for userId=").append(this.activity.user.getId()).toString());
        } else {
            AppUtils.logStoreStatus("HomeActivity", "deleteCasesfromSync", "Failed for userId=null");
        }
    }
}
