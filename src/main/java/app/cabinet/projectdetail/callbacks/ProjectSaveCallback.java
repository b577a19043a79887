/*
 * Handles the reply to saving a project from ProjectResourceActivity. The progress dialog is
 * dismissed first. On success the returned project replaces activity.project, is written to Realm,
 * and the activity's result is set to RESULT_OK. On error the message is shown as a toast.
 */
package app.cabinet.projectdetail.callbacks;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectResourceActivity;

import app.common.ApiCallback;
import app.util.AppUtils;
import io.realm.Realm;
import retrofit2.Response;

public class ProjectSaveCallback implements ApiCallback.ResultCallback<ProjectModel> {

    private final ProjectResourceActivity activity;
    private final boolean finishOnSuccess;

    public ProjectSaveCallback(ProjectResourceActivity activity, boolean finishOnSuccess) {
        this.activity = activity;
        this.finishOnSuccess = finishOnSuccess;
    }

    @Override
    public void onResult(String errorMessage, Response<ProjectModel> result) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (errorMessage == null) {
            activity.project = result.body();
            // This transaction is synchronous and finishes before setResult and populateResources
            // run.
            activity.realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(activity.project);
                }
            });

            activity.setResult(Activity.RESULT_OK);

            // When finishOnSuccess is true the resources are repopulated; in neither case does
            // this code close the activity.
            if (finishOnSuccess) {
                activity.populateResources();
            }
        } else {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
