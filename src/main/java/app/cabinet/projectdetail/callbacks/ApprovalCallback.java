/*
 * Handles the server reply to an approve or reject request for the activity's project, and the
 * action string picks the branch. Approval refreshes the options menu and the project details. Any
 * other action marks the stored project as rejected in Realm and closes the screen. On error the
 * loading indicator is hidden and the message is shown.
 */
package app.cabinet.projectdetail.callbacks;

import android.widget.Toast;

import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;

import app.helpers.AppHelpers;
import app.common.ApiCallback;
import com.google.gson.JsonObject;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import retrofit2.Response;

public class ApprovalCallback implements ApiCallback.ResultCallback<JsonObject> {

    private final ProjectDetailActivity activity;
    private final String action;

    public ApprovalCallback(ProjectDetailActivity activity, String action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onResult(String errorMessage, Response<JsonObject> result) {
        if (errorMessage == null) {
            // Only the exact string "approve" selects the approval path; every other value, a
            // misspelling included, takes the rejection path.
            if (action.equals("approve")) {
                Toast.makeText(activity, "Project approved successfully", Toast.LENGTH_SHORT).show();
                activity.invalidateOptionsMenu();
                ProjectDetailActivity.refreshProjectDetails(activity);
            } else {
                // executeTransaction runs synchronously, so the local record is marked rejected
                // before finish() closes the activity. If no project with projectId is stored, the
                // transaction returns without changing anything.
                activity.realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmQuery<ProjectModel> query = AppHelpers.createQuery(realm, realm, ProjectModel.class);
                        ProjectModel project = (ProjectModel) AppHelpers.queryValue(query.getRealm(), query, "id", activity.projectId, Case.SENSITIVE);
                        if (project == null) {
                            return;
                        }
                        project.setApproval_status("rejected");
                        realm.copyToRealmOrUpdate(project);
                    }
                });
                activity.finish();
                Toast.makeText(activity, "Project rejected successfully", Toast.LENGTH_SHORT).show();
            }
        } else {
            ProjectDetailActivity.hideLoadingFromStatic(activity);
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
