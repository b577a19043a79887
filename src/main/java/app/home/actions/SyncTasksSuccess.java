/*
 * Success callback for the task-deletion transaction after a sync: it clears the deleted-task list
 * on the shared SyncApiResponse, then passes the response to HomeActivity.onDeletionResponse.
 */
package app.home.actions;

import com.belvinia.belvinia.data.api.SyncApiResponse;
import com.belvinia.belvinia.ui.home.HomeActivity;

public class SyncTasksSuccess implements io.realm.Realm.Transaction.OnSuccess {

    public final HomeActivity activity;
    public final SyncApiResponse response;

    public SyncTasksSuccess(HomeActivity activity, SyncApiResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onSuccess() {
        response.setDeletedTasks(null);
        HomeActivity.onDeletionResponse(activity, response);
    }
}
