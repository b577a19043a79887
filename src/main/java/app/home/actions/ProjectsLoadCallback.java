/*
 * Saves the fetched projects, then moves the initial data fetch on to expenses. An error, a
 * missing body and a successful save all end in continueToExpenses.
 */
package app.home.actions;

import com.belvinia.belvinia.data.db.ProjectModel;

import java.util.List;

import app.common.ApiCallback.ResultCallback;
import app.util.AppUtils;

public class ProjectsLoadCallback implements ResultCallback<List<ProjectModel>> {
    public final InitialDataFetchFragment owner;

    public ProjectsLoadCallback(InitialDataFetchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String error, retrofit2.Response<List<ProjectModel>> response) {
        if (error == null) {
            final List<ProjectModel> projects = response.body();
            if (projects != null) {
                // Each project goes through AppUtils.setProjectDates before the copy, so whatever
                // it sets on these objects is what gets stored.
                for (ProjectModel project : projects) {
                    AppUtils.setProjectDates(project);
                }
                owner.realm.executeTransaction(new io.realm.Realm.Transaction() {
                    @Override
                    public void execute(io.realm.Realm realm) {
                        realm.copyToRealmOrUpdate(projects);
                    }
                });
                // The loaded_projects_url flag is saved only after the synchronous transaction
                // commits; a throwing transaction skips both the flag and continueToExpenses.
                AppUtils.saveBoolean(owner.getContext(), "loaded_projects_url", true);
                InitialDataFetchFragment.continueToExpenses(owner);
            } else {
                InitialDataFetchFragment.continueToExpenses(owner);
            }
        } else {
            InitialDataFetchFragment.continueToExpenses(owner);
        }
    }
}
