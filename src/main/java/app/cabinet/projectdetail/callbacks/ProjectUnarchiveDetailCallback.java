package app.cabinet.projectdetail.callbacks;

import android.widget.Toast;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;

import app.notification.text.RequestCallback;

/**
 * Handles the unarchive reply. Hides loading on every reply; on success it confirms and reloads
 * the project (which also rebuilds the menu titles), on failure it shows the error text.
 */
public class ProjectUnarchiveDetailCallback extends RequestCallback {

    private final ProjectDetailActivity activity;

    public ProjectUnarchiveDetailCallback(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result, String errorMessage) {
        ProjectDetailActivity.hideLoadingFromStatic(activity);
        if (errorMessage == null) {
            Toast.makeText(activity, "Project Unarchived", Toast.LENGTH_SHORT).show();
            activity.reloadProject();
        } else {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
