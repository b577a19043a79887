/*
 * Opens the activity's user group selection dialog when the attached view is clicked, using the
 * activity's static helper.
 */
package app.activealerts.ui;

import android.view.View;

import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

public class ProxyActionClickListener implements View.OnClickListener {
    public final AddActiveAlertActivity activity;

    public ProxyActionClickListener(AddActiveAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AddActiveAlertActivity.showUserGroupDialog(activity);
    }
}
