/*
 * Opens SettingsActivity from HomeActivity when the connectivity checker reports a connection,
 * otherwise shows a short no-internet toast.
 */
package app.home.actions;

import android.content.Intent;
import android.widget.Toast;

import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.settings.SettingsActivity;

public class SettingsOpenRunnable implements Runnable {

    public final HomeActivity activity;

    public SettingsOpenRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.connectivityChecker.isConnected2()) {
            Intent intent = new Intent(this.activity, SettingsActivity.class);
            // Request code 159 identifies this launch when the result returns to HomeActivity's
            // onActivityResult.
            this.activity.startActivityForResult(intent, 159);
        } else {
            Toast.makeText(this.activity, "No internet connection found", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
