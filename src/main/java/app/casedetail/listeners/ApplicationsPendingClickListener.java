/*
 * Handles a click by calling ApplicationsActivity.updateTracking with false for the held activity,
 * where the Show All listener passes true.
 */
package app.casedetail.listeners;

import android.view.View;

import com.belvinia.belvinia.ui.workspace.casedetail.ApplicationsActivity;

public class ApplicationsPendingClickListener implements View.OnClickListener {

    public final ApplicationsActivity activity;

    public ApplicationsPendingClickListener(ApplicationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ApplicationsActivity.updateTracking(activity, false);
    }

}
