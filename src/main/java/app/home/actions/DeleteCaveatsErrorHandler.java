/*
 * Logs a failed caveat-deletion transaction through AppUtils.logStoreStatus under the HomeActivity
 * tag, naming the current user's id when activity.user is set.
 */
package app.home.actions;

import com.belvinia.belvinia.ui.home.HomeActivity;

import app.helpers.AppHelpers;
import app.util.AppUtils;

public class DeleteCaveatsErrorHandler implements io.realm.Realm.Transaction.OnError {
    public final HomeActivity activity;

    public DeleteCaveatsErrorHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error) {
        if (activity.user != null) {
            AppUtils.logStoreStatus("HomeActivity", "deleteCaveatsFromSync",
                    AppHelpers.newBuilderWith("Failed for userId=").append(activity.user.getId()).toString());
        } else {
            // Without a user the message ends in the text null; the Throwable itself is never
            // logged.
            AppUtils.logStoreStatus("HomeActivity", "deleteCaveatsfromSync", "Failed for userId=null");
        }
    }
}
