/*
 * A dialog click handler that ignores which button was pressed and forwards every click to the
 * activity's onStatusPick().
 */
package app.notifications.recent;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.notifications.NotificationsActivity;

public class NotificationsConfirmListener implements DialogInterface.OnClickListener {
    public final NotificationsActivity activity;

    public NotificationsConfirmListener(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onStatusPick();
    }
}
