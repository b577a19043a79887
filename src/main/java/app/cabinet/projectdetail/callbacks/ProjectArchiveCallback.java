/*
 * Loading is hidden before the result is checked, so it stops on both success and failure. On
 * success, the local ProjectModel whose id matches activity.projectId is deleted inside a Realm
 * transaction, and then the screen finishes. On failure, only the error text is shown and the
 * screen stays open. Unlike the delete reply, no result code is set.
 */
package app.cabinet.projectdetail.callbacks;

import android.widget.Toast;

import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;
import io.realm.Case;
import io.realm.RealmQuery;

/**
 * Handles the archive-for-me reply. Like ArchiveProjectCallback, on success the project leaves the
 * local Realm (it no longer shows in this user's list) and the detail screen closes.
 */
public class ProjectArchiveCallback extends RequestCallback {

    private final ProjectDetailActivity activity;

    public ProjectArchiveCallback(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result, String errorMessage) {
        ProjectDetailActivity.hideLoadingFromStatic(activity);
        if (errorMessage == null) {
            RealmQuery<ProjectModel> query = AppHelpers.createQuery(activity.realm, activity.realm, ProjectModel.class);
            // An exact, case-sensitive match on id. If no stored project matches, nothing is
            // deleted, but the toast and finish still run.
            ProjectModel project = (ProjectModel) AppHelpers.queryValue(query.getRealm(), query, "id", activity.projectId, Case.SENSITIVE);
            if (project != null) {
                // deleteFromRealm must run inside a write transaction on the same realm the query
                // was built on.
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
