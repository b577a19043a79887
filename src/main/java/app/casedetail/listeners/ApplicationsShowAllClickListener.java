/*
 * Handles a click by calling ApplicationsActivity.updateTracking with true for the held activity,
 * where the Pending listener passes false.
 */
package app.casedetail.listeners;

import android.view.View;

import com.belvinia.belvinia.ui.workspace.casedetail.ApplicationsActivity;

public class ApplicationsShowAllClickListener implements View.OnClickListener {

    public final ApplicationsActivity activity;

    public ApplicationsShowAllClickListener(ApplicationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ApplicationsActivity.updateTracking(activity, true);
    }

}
