package app.home.actions;

import com.belvinia.belvinia.data.api.SyncApiResponse;
import com.belvinia.belvinia.ui.home.HomeActivity;

public class SyncTasksSuccess implements k.c.z.a_2.b_2 {

    public final HomeActivity activity;
    public final SyncApiResponse response;

    public SyncTasksSuccess(HomeActivity activity, SyncApiResponse response) {
        this.activity = activity;
        this.response = response;
    }

    /**
     * Task deletions are cleared from the response before it goes to onDeletionResponse.
     */
    @Override
    public void b() {
        response.setDeletedTasks(null);
        HomeActivity.onDeletionResponse(activity, response);
    }
}
