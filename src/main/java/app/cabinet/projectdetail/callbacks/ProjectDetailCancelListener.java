package app.cabinet.projectdetail.callbacks;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectDetailActivity;

/**
 * "No" of the delete-project dialog: only closes it. The activity argument is unused.
 */
public class ProjectDetailCancelListener implements DialogInterface.OnClickListener {

    public ProjectDetailCancelListener(ProjectDetailActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
