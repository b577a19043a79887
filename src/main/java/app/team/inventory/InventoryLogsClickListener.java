/*
 * Opens the inventory log screen for the resource an InventoryViewActivity is showing. It passes
 * that activity's resourceType and resourceId, and null as the last argument.
 */
package app.team.inventory;

import android.view.View;

import com.belvinia.belvinia.ui.cabinet.projectdetail.ViewInventoryLogsActivity;
import com.belvinia.belvinia.ui.module.inventory.InventoryViewActivity;

public class InventoryLogsClickListener implements View.OnClickListener {

    public final InventoryViewActivity activity;

    public InventoryLogsClickListener(InventoryViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The fields are read at click time, not at construction, so later changes on the activity
        // are picked up.
        ViewInventoryLogsActivity.start(activity, activity.resourceType, activity.resourceId, null);
    }

}
