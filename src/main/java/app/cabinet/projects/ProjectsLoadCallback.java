/*
 * Receives the server's project list requested in ProjectListFragment.onViewCreated. Each project
 * is passed through AppUtils.setProjectDates, and all of them are then written to Realm in a
 * background transaction. Only after that write succeeds, and only while the fragment is still
 * added, is the "loaded_projects_url" flag saved and the list queried again. A failure stops the
 * refresh spinner and shows the error message.
 */
package app.cabinet.projects;

import android.widget.Toast;

import com.belvinia.belvinia.data.db.ProjectModel;

import java.util.List;

import app.common.ApiCallback;
import app.util.AppUtils;

import io.realm.Realm;

import retrofit2.Response;

public class ProjectsLoadCallback implements ApiCallback.ResultCallback<List<ProjectModel>> {

    private final ProjectListFragment fragment;

    public ProjectsLoadCallback(ProjectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String errorMessage, Response<List<ProjectModel>> response) {
        // Success needs both a null error message and a non-null body; any other case goes to the
        // else branch.
        if (errorMessage == null && response.body() != null) {
            final List<ProjectModel> projects = response.body();
            for (ProjectModel project : projects) {
                AppUtils.setProjectDates(project);
            }
            // The write runs asynchronously, so the fragment may be gone by the time onSuccess
            // runs. The isAdded check below covers that case.
            fragment.realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // copyToRealmOrUpdate updates stored projects with the same primary key
                    // instead of adding duplicates.
                    realm.copyToRealmOrUpdate(projects);
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    // The flag is not saved and the list is not re-queried when the fragment is
                    // no longer added, so the next open fetches from the server again.
                    if (fragment.isAdded()) {
                        AppUtils.saveBoolean(
                                fragment.getContext(),
                                "loaded_projects_url",
                                true
                        );
                        fragment.swipeRefresh.setRefreshing(false);
                        // The query runs after the write has committed, so the list includes the
                        // projects just stored.
                        fragment.queryProjects();
                    }
                }
            });
        }
        else {
            fragment.swipeRefresh.setRefreshing(false);
            // The toast needs a context, so it is skipped once the fragment is detached.
            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
