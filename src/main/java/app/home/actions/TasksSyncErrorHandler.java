/*
 * Error callback for the Realm transaction that deletes tasks after a sync; it only logs the
 * failure, with the user's id, through AppUtils.logStoreStatus.
 */
package app.home.actions;

import com.belvinia.belvinia.ui.home.HomeActivity;

import app.helpers.AppHelpers;
import app.util.AppUtils;

public class TasksSyncErrorHandler implements io.realm.Realm.Transaction.OnError {

    public final HomeActivity activity;

    public TasksSyncErrorHandler(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable error) {
        // The activity's user may be null, so that case logs a fixed text instead of reading an
        // id.
        if (activity.user != null) {
            AppUtils.logStoreStatus("HomeActivity", "deleteTasksFromSync", AppHelpers.newBuilderWith("Failed for userId=")
                    .append(activity.user.getId()).toString());
        } else {
            AppUtils.logStoreStatus("HomeActivity", "deleteTasksfromSync", "Failed for userId=null");
        }
    }
}
