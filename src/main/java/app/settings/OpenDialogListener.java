/*
 * Opens a new mute notification dialog on the fragment's context for each click; no dialog is
 * reused between clicks.
 */
package app.settings;

import android.view.View;

import app.notification.mute.MuteNotificationDialog;

public class OpenDialogListener implements View.OnClickListener {
    public final NotificationSettingsFragment fragment;

    public OpenDialogListener(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MuteNotificationDialog dialog = new MuteNotificationDialog(fragment.context);
        dialog.show();
    }
}
