/*
 * Drawer click handler for settings: it sets SettingsOpenRunnable as the drawer toggle's pending
 * action and closes all drawers, rather than opening settings at once.
 */
package app.home.actions;

import android.view.View;

import com.belvinia.belvinia.ui.home.HomeActivity;

public class SettingsClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public SettingsClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.drawerToggle.pendingAction = new SettingsOpenRunnable(activity);
        activity.drawerLayout.closeDrawers();
    }
}
