/*
 * Handles the server reply to deleting a task from the task list. The value shown is true only
 * while the fragment is attached and its realm is open. In that case the refresh spinner stops, a
 * toast reports the outcome, the task is deleted through the fragment's realm, and the activity
 * result becomes RESULT_OK. Otherwise no UI is touched, but a successful delete still removes the
 * task locally.
 */
package app.tasks.list;

import android.widget.Toast;

import com.google.gson.JsonObject;
import com.belvinia.belvinia.data.db.Task;

import app.common.ApiCallback;
import app.helpers.AppHelpers;
import com.belvinia.belvinia.data.db.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import retrofit2.Response;
import android.app.Activity;

public class TaskDeleteCallback implements ApiCallback.ResultCallback<JsonObject> {
    public final TaskListFragment host;
    public final String taskId;

    public TaskDeleteCallback(TaskListFragment host, String taskId) {
        this.host = host;
        this.taskId = taskId;
    }

    @Override
    public void onResult(String err, Response<JsonObject> res) {
        // Once the screen is gone only the local copy is removed, through a realm of its own.
        boolean shown = host.isAdded() && !host.realm.isClosed();
        if (shown)
            host.swipeRefresh.setRefreshing(false);
        if (err == null) {
            if (shown)
                Toast.makeText(host.getContext(), "Task deleted successfully", Toast.LENGTH_SHORT).show();
            Realm localRealm = shown ? host.realm : Realm.getDefaultInstance();
            localRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmQuery<Task> query = AppHelpers.createQuery(realm, realm, Task.class);
                    ((Task) AppHelpers.queryValue(query.realm, query, "id", taskId, io.realm.Case.SENSITIVE))
                        .deleteFromRealm();
                }
            });
            // Only a realm opened by this callback is closed here, since the fragment owns its
            // own. Returning also skips setResult, because getActivity() is null once the fragment
            // is detached.
            if (!shown) {
                localRealm.close();
                return;
            }
            host.getActivity().setResult(Activity.RESULT_OK);
        } else if (shown) {
            Toast.makeText(host.getContext(), err, Toast.LENGTH_SHORT).show();
        }
    }
}
