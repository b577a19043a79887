package app.home.actions;

import com.belvinia.belvinia.data.api.SyncApiResponse;
import com.belvinia.belvinia.ui.home.HomeActivity;

import app.db.proxy.z;

public class DeletedProjectsSuccess implements z.a_2.b_2 {
    public final HomeActivity activity;
    public final SyncApiResponse response;

    public DeletedProjectsSuccess(HomeActivity activity, SyncApiResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void b() {
        this.response.setDeletedProjects(null);
        HomeActivity.onDeletionResponse(this.activity, this.response);
    }
}
