/*
 * Handles the server reply to a task update. On success the returned Task body goes to
 * AddTaskActivity.saveTask, and the progress dialog is not touched here. On error the dialog is
 * dismissed and the message is shown as a short toast.
 */
package app.tasks.list;

import android.widget.Toast;

import com.belvinia.belvinia.data.db.Task;
import com.belvinia.belvinia.ui.module.tasks.AddTaskActivity;

import app.common.ApiCallback;
import app.util.AppUtils;
import retrofit2.Response;

public class AddTaskEditCallback implements ApiCallback.ResultCallback<Task> {
    public final AddTaskActivity activity;

    public AddTaskEditCallback(AddTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String err, Response<Task> res) {
        // A null err marks success, and only that branch reads the response body.
        if (err == null) {
            AddTaskActivity.saveTask(activity, res.body());
        } else {
            AppUtils.dismissDialog(activity.progressDialog);
            Toast.makeText(activity, err, Toast.LENGTH_SHORT).show();
        }
    }
}
