/*
 * Handles the reply to a project create request. On success it shows a toast, sets the project's
 * dates through AppUtils, then writes the project to Realm asynchronously with
 * ProjectInsertTransaction. ProjectTransactionSuccess finishes the screen once that write
 * succeeds. On error it closes the progress dialog and shows the message.
 */
package app.cabinet.addproject.callbacks;

import android.widget.Toast;

import app.notification.text.RequestCallback;
import app.util.AppUtils;

import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;

public class ProjectSaveCallback extends RequestCallback {
    public final AddEditProjectActivity activity;

    public ProjectSaveCallback(AddEditProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result, String errorMessage) {
        // The cast runs before the error check, so result must be a ProjectModel or null on both
        // paths.
        ProjectModel response = (ProjectModel) result;
        if (errorMessage == null) {
            Toast.makeText(activity, "Project created successfully", Toast.LENGTH_SHORT).show();
            if (response != null) {
                // Dates are set before the write so the stored copy carries them.
                AppUtils.setProjectDates(response);
                // Store the new project locally, then close the screen
                activity.realm.executeTransactionAsync(
                        new ProjectInsertTransaction(this, response),
                        new ProjectTransactionSuccess(this));
            }
        } else {
            AppUtils.dismissDialog(activity.progressDialog);
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
