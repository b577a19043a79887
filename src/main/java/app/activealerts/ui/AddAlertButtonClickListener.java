/*
 * Opens the screen for adding an active alert and asks for its result under request code 99. The
 * result comes back to the given fragment.
 */
package app.activealerts.ui;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

public class AddAlertButtonClickListener implements View.OnClickListener {
    public final ActiveAlertsFragment fragment;

    public AddAlertButtonClickListener(ActiveAlertsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivityForResult(
                new Intent(fragment.getContext(), AddActiveAlertActivity.class), 99);
    }
}
