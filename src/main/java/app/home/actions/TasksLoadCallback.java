/*
 * Saves the fetched tasks, then moves the initial data fetch on to labels. An error, a missing
 * body and a successful save all end in continueToLabels.
 */
package app.home.actions;

import com.belvinia.belvinia.data.db.Task;

import java.util.List;

import app.common.ApiCallback.ResultCallback;
import app.util.AppUtils;

public class TasksLoadCallback implements ResultCallback<List<Task>> {
    public final InitialDataFetchFragment owner;

    public TasksLoadCallback(InitialDataFetchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String error, retrofit2.Response<List<Task>> response) {
        if (error == null) {
            final List<Task> tasks = response.body();
            if (tasks != null) {
                // executeTransaction blocks until commit, so loaded_tasks is set only once the
                // tasks are stored; a throwing transaction skips both the flag and the next step.
                owner.realm.executeTransaction(new io.realm.Realm.Transaction() {
                    @Override
                    public void execute(io.realm.Realm realm) {
                        realm.copyToRealmOrUpdate(tasks);
                    }
                });
                AppUtils.saveBoolean(owner.getContext(), "loaded_tasks", true);
                InitialDataFetchFragment.continueToLabels(owner);
            } else {
                InitialDataFetchFragment.continueToLabels(owner);
            }
        } else {
            InitialDataFetchFragment.continueToLabels(owner);
        }
    }
}
