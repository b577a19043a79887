package app.cabinet.projectdetail.callbacks;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ProjectResourceActivity;

/**
 * "No" of a confirmation dialog on the project resource screen: only closes it. The activity
 * argument is unused.
 */
public class ResourceDismissListener implements DialogInterface.OnClickListener {

    public ResourceDismissListener(ProjectResourceActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
