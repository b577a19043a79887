/*
 * Handles the result of a task-list API call for a TaskListFragment. It stops the pull-to-refresh
 * spinner. On success it writes the returned tasks into Realm in an asynchronous transaction,
 * records that tasks have been loaded, and reloads the fragment's list using its current filter.
 * On failure it shows the error message as a short toast.
 */
package app.tasks.list;

import android.widget.Toast;

import app.common.ApiCallback;
import app.util.AppUtils;

import com.belvinia.belvinia.data.db.Task;

import java.util.List;

public class TaskListResponseCallback implements ApiCallback.ResultCallback<List<Task>> {

    public final TaskListFragment host;

    public TaskListResponseCallback(TaskListFragment host) {
        this.host = host;
    }

    @Override
    public void onResult(String errorMessage, retrofit2.Response<List<Task>> response) {
        // Stopped before the branch so the spinner ends whether the call succeeded or failed.
        host.swipeRefresh.setRefreshing(false);
        if (errorMessage == null) {    // SUCCESS
            final List<Task> tasks = response.body();
            // A null errorMessage counts as success. copyToRealmOrUpdate overwrites tasks that
            // share a primary key, so repeated refreshes do not duplicate rows.
            host.realm.executeTransactionAsync(new io.realm.Realm.Transaction() {
                @Override
                public void execute(io.realm.Realm realm) {
                    realm.copyToRealmOrUpdate(tasks);
                }
            }, new io.realm.Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    // The fragment may be detached by the time the async write finishes, so its
                    // context is checked before use.
                    if (host.getContext() != null) {
                        AppUtils.saveBoolean(host.getContext(), "loaded_tasks", true);
                    }
                    // filterType picks the loader that re-queries with filterId. A null type loads
                    // all tasks, and any value not listed reloads nothing.
                    String mark = host.filterType;
                    if (mark == null)
                        host.loadAllTasks();
                    else if (mark.equals("case"))
                        host.loadCaseTasks(host.filterId);
                    else if (mark.equals("project"))
                        host.loadProjectTasks(host.filterId);
                    else if (mark.equals("trademark"))
                        host.loadTrademarkTasks(host.filterId);
                    else if (mark.equals("zallatro"))
                        host.loadCabinetTasks(host.filterId);
                }
            });
        } else {    // FAILED
            if (host.getContext() != null)
                Toast.makeText(host.getContext(), errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
