/*
 * Confirm button of the task delete dialog. It shows the fragment's refresh spinner as the busy
 * indicator and asynchronously asks the server to delete taskId. TaskDeleteCallback handles the
 * reply and stops the spinner if the fragment is still shown.
 */
package app.tasks.list;

import android.content.DialogInterface;

import com.google.gson.JsonObject;

import app.common.ApiCallback;
import app.network.ApiClient;

public class TaskDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final TaskListFragment host;
    public final String taskId;

    public TaskDeleteConfirmListener(TaskListFragment host, String taskId) {
        this.host = host;
        this.taskId = taskId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        host.swipeRefresh.setRefreshing(true);

        final ApiClient client = ApiClient.getInstance(host.getContext());
        ApiCallback<JsonObject> callback = new ApiCallback<>(new TaskDeleteCallback(host, taskId));
        client.clientV2.deleteTask(taskId)
                .enqueue(callback);
    }
}
