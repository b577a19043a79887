/*
 * Runs when a Realm transaction succeeds: it closes the activity's progress dialog, sets RESULT_OK
 * for the caller, and finishes the add-task screen so control returns there.
 */
package app.tasks.list;

import android.app.Activity;

import app.util.AppUtils;
import com.belvinia.belvinia.ui.module.tasks.AddTaskActivity;
import io.realm.Realm;

public class AddTaskDoneListener implements Realm.Transaction.OnSuccess {
    public final AddTaskActivity activity;

    public AddTaskDoneListener(AddTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        AppUtils.dismissDialog(activity.progressDialog);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
