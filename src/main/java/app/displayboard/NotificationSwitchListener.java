/*
 * Starts or stops the persistent display board notification service from the notification switch.
 * Changes are ignored unless the fragment is attached and resumed.
 */
package app.displayboard;

import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.belvinia.belvinia.background.services.DisplayBoardPersistentService;

public class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DisplayBoardFragment fragment;

    public NotificationSwitchListener(DisplayBoardFragment fragment) {this.fragment = fragment;}

    @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (fragment.getActivity() == null || !fragment.resumed) {
            return;
        }

        // Stopping sends a start intent with action_stop set, and only when the service is
        // running; switching on shows a toast and starts the service.
        if (fragment.isServiceRunning() && !isChecked) {
            fragment.getActivity().startService(new Intent(fragment.getContext(), DisplayBoardPersistentService.class).putExtra("action_stop", true));
        } else if (isChecked) {
            Toast.makeText(fragment.getContext(), "Starting persistent notification...", Toast.LENGTH_SHORT).show();
            fragment.getActivity().startService(new Intent(fragment.getContext(), DisplayBoardPersistentService.class));
        }
    }
}
