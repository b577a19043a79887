/*
 * Switches the applications screen between its completed and pending tabs. Each switch restyles
 * the two radios, sets the activity's tracking filter, shows or hides the untracked switch, and
 * then resets the list.
 */
package app.casedetail.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.ui.workspace.casedetail.ApplicationsActivity;

import app.util.AppUtils;

public class ApplicationsTabListener implements RadioGroup.OnCheckedChangeListener {

    public final ApplicationsActivity activity;

    public ApplicationsTabListener(ApplicationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Completed gives filter ALL with the untracked switch visible, and pending gives TRACKED
        // with the switch hidden. Any other checked id changes nothing and does not reset the
        // list.
        if (checkedId == R.id.completed) {
            AppUtils.styleToggle(activity.completedRadio, activity.pendingRadio, activity);

            activity.filter = ApplicationsActivity.TrackingFilter.ALL;
            activity.untrackedSwitch.setVisibility(View.VISIBLE);
            activity.resetList();
        } else if (checkedId == R.id.pending) {
            AppUtils.styleToggle(activity.pendingRadio, activity.completedRadio, activity);

            activity.filter = ApplicationsActivity.TrackingFilter.TRACKED;
            activity.untrackedSwitch.setVisibility(View.GONE);
            activity.resetList();
        }
    }
}
