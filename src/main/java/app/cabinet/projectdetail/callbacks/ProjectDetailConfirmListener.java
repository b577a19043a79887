/*
 * Passes the activity it was built with to ProjectDetailActivity.deleteProject; the dialog and the
 * button index are ignored.
 */
package app.cabinet.projectdetail.callbacks;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;

/**
 * "Yes" of the delete-project dialog: sends the delete.
 */
public class ProjectDetailConfirmListener implements DialogInterface.OnClickListener {

    private final ProjectDetailActivity activity;

    public ProjectDetailConfirmListener(ProjectDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProjectDetailActivity.deleteProject(activity);
    }
}
