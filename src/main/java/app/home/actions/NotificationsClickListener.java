/*
 * Opens the notifications screen from the navigation drawer.
 */
package app.home.actions;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.home.HomeActivity;
import com.belvinia.belvinia.ui.notifications.NotificationsActivity;

public class NotificationsClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public NotificationsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The launch is stored as the drawer toggle's pendingAction rather than started here, and
        // then the drawers close; when it runs depends on whatever reads pendingAction.
        activity.drawerToggle.pendingAction = new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, NotificationsActivity.class));
            }
        };
        activity.drawerLayout.closeDrawers();
    }
}
