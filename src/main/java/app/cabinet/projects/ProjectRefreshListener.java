/*
 * Handles pull-to-refresh on the project list by setting forceRefresh on the host HomeActivity and
 * selecting the my-projects navigation item again. It does nothing once the fragment has no
 * activity.
 */
package app.cabinet.projects;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.home.HomeActivity;

public class ProjectRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final ProjectListFragment fragment;

    public ProjectRefreshListener(ProjectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (fragment.getActivity() != null) {
            ((HomeActivity) fragment.getActivity()).forceRefresh = true;
            ((HomeActivity) fragment.getActivity()).onNavItemSelected(R.id.my_projects);
        }
    }

}
