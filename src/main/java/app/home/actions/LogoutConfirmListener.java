/*
 * Dialog button listener that calls the static HomeActivity.logout with the stored activity; the
 * button index is ignored.
 */
package app.home.actions;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.home.HomeActivity;

public class LogoutConfirmListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public LogoutConfirmListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HomeActivity.logout(activity);
    }
}
