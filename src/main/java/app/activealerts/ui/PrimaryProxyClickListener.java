/*
 * Passes a click on another view on to the forum spinner, so tapping that view opens the spinner's
 * dropdown.
 */
package app.activealerts.ui;

import android.view.View;

import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

public class PrimaryProxyClickListener implements View.OnClickListener {
    public final AddActiveAlertActivity activity;

    public PrimaryProxyClickListener(AddActiveAlertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.forumSpinner.performClick();
    }
}
