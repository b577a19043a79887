/*
 * Asks the user to confirm logging out, but only when the device is online; offline it shows a
 * toast and builds no dialog.
 */
package app.home.actions;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;


import com.belvinia.belvinia.ui.home.HomeActivity;

public class LogoutClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public LogoutClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Connectivity is checked on each click before any dialog is built, so a dialog that is
        // already open stays open if the connection drops.
        boolean isConnected = activity.connectivityChecker.isConnected();

        if (isConnected) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            builder.setTitle("Are you sure you want to log out?");

            // Confirming calls loadFirebaseKey on the activity rather than a logout method
            // directly.
            DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.loadFirebaseKey();
                }
            };
            builder.setPositiveButton("Yes", yesListener);

            // Declining only dismisses the dialog and does nothing else.
            DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
            builder.setNegativeButton("No", noListener);
            builder.show();
        } else {
            Toast.makeText(activity, "No internet connection found", Toast.LENGTH_SHORT).show();
        }
    }
}
