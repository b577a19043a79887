/*
 * Handles the server reply to archiving the activity's project. The loading indicator is hidden
 * first whatever the outcome. On success the project is deleted from the local Realm and the
 * screen closes; on error only the message is shown.
 */
package app.cabinet.projectdetail.callbacks;

import android.widget.Toast;

import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;
import com.google.gson.JsonElement;
import io.realm.Case;
import io.realm.RealmQuery;

public class ArchiveProjectCallback extends RequestCallback {

    private final ProjectDetailActivity activity;

    public ArchiveProjectCallback(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result, String errorMessage) {
        JsonElement apiResponse = (JsonElement) result;
        ProjectDetailActivity.hideLoadingFromStatic(activity);
        if (errorMessage == null) {
            RealmQuery<ProjectModel> query = AppHelpers.createQuery(activity.realm, activity.realm, ProjectModel.class);
            ProjectModel project = (ProjectModel) AppHelpers.queryValue(query.getRealm(), query, "id", activity.projectId, Case.SENSITIVE);
            // A missing local record is not treated as an error: the toast and finish() still run.
            // Deleting needs a write transaction, hence the begin/commit pair.
            if (project != null) {
                activity.realm.beginTransaction();
                project.deleteFromRealm();
                activity.realm.commitTransaction();
            }
            Toast.makeText(activity, "Project Archived", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
