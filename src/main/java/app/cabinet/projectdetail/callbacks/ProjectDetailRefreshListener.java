package app.cabinet.projectdetail.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;

/**
 * Pull to refresh on the project detail screen: loads the project again from the server.
 */
public class ProjectDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final ProjectDetailActivity activity;

    public ProjectDetailRefreshListener(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        ProjectDetailActivity.refreshProject(activity);
    }
}
