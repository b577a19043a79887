/*
 * Logs a failed time-log-deletion transaction through AppUtils.logStoreStatus under the
 * HomeActivity tag, naming the current user's id when activity.user is set.
 */
package app.home.actions;

import com.belvinia.belvinia.ui.home.HomeActivity;

import app.helpers.AppHelpers;
import app.util.AppUtils;

public class DeleteTimeLogsErrorHandler implements io.realm.Realm.Transaction.OnError {
    public final HomeActivity activity;

    public DeleteTimeLogsErrorHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error) {
        if (activity.user != null) {
            AppUtils.logStoreStatus("HomeActivity", "deleteTimeLogsFromSync",
                    AppHelpers.newBuilderWith("Failed for userId=").append(activity.user.getId()).toString());
        } else {
            // Without a user the message ends in the text null; the Throwable itself is never
            // logged.
            AppUtils.logStoreStatus("HomeActivity", "deleteTimeLogsfromSync", "Failed for userId=null");
        }
    }
}
