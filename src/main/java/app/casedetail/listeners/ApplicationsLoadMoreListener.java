/*
 * Loads more applications when the endless-scroll base class reports the end of the list, by
 * moving the activity's page offset forward and then asking the activity to load.
 */
package app.casedetail.listeners;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belvinia.belvinia.ui.workspace.casedetail.ApplicationsActivity;

import app.belvinia.papers.EndlessScrollListener;

public class ApplicationsLoadMoreListener extends EndlessScrollListener {

    public final ApplicationsActivity activity;

    public ApplicationsLoadMoreListener(ApplicationsActivity activity, @NonNull LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Each call adds 25, so an offset of 0 becomes 25, and the offset changes before
        // loadApplications is called.
        activity.page += 25;
        activity.loadApplications();
    }

}
