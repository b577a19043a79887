/*
 * Loading is hidden before the result is checked, so it stops either way. On success, the stored
 * ProjectModel matching activity.projectId is deleted in a Realm transaction, RESULT_OK is set and
 * the screen finishes. On failure, the error text is shown and the screen stays open.
 */
package app.cabinet.projectdetail.callbacks;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;
import io.realm.Case;
import io.realm.RealmQuery;

/**
 * Handles the delete reply. On success the project is removed from the local Realm, the caller is
 * told the list changed, and the detail screen closes.
 */
public class ProjectDeleteCallback extends RequestCallback {

    private final ProjectDetailActivity activity;

    public ProjectDeleteCallback(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result, String errorMessage) {
        ProjectDetailActivity.hideLoadingFromStatic(activity);
        if (errorMessage == null) {
            RealmQuery<ProjectModel> query = AppHelpers.createQuery(activity.realm, activity.realm, ProjectModel.class);
            // A case-sensitive lookup by id. A null result just skips the local delete; the screen
            // still reports success and closes.
            ProjectModel project = (ProjectModel) AppHelpers.queryValue(query.getRealm(), query, "id", activity.projectId, Case.SENSITIVE);
            if (project != null) {
                // A Realm object can only be deleted inside a write transaction on its own realm,
                // which is activity.realm here.
                activity.realm.beginTransaction();
                project.deleteFromRealm();
                activity.realm.commitTransaction();
            }
            Toast.makeText(activity, "Project deleted", Toast.LENGTH_SHORT).show();
            // Set before finish so that the calling screen receives RESULT_OK and can refresh its
            // list.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
