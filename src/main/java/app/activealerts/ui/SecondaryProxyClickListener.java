/*
 * Passes a click on another view on to the assignee spinner, so tapping that view opens the
 * spinner's dropdown.
 */
package app.activealerts.ui;

import android.view.View;

import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

public class SecondaryProxyClickListener implements View.OnClickListener {
    public final AddActiveAlertActivity activity;

    public SecondaryProxyClickListener(AddActiveAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.assigneeSpinner.performClick();
    }
}
