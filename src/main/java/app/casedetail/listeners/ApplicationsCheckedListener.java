/*
 * Passes any checked-state change on a compound button to ApplicationsActivity.refreshList for the
 * held activity, ignoring which button changed and what its new state is.
 */
package app.casedetail.listeners;

import android.widget.CompoundButton;

import com.belvinia.belvinia.ui.workspace.casedetail.ApplicationsActivity;

public class ApplicationsCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final ApplicationsActivity activity;

    public ApplicationsCheckedListener(ApplicationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ApplicationsActivity.refreshList(activity);
    }

}
