/*
 * A swipe-to-refresh handler that either reloads the notification list or shows an offline state,
 * depending on whether the active network reports itself connected. When connected, it resets the
 * activity's page offset, empties the adapter and calls loadNotifications(), so the list is
 * rebuilt from the start. Otherwise it calls showNoInternet().
 */
package app.notifications.recent;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvinia.belvinia.ui.notifications.NotificationsActivity;

import app.util.AppUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class NotificationsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NotificationsActivity activity;

    public NotificationsRefreshListener(NotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        ConnectivityManager connectivityManager;
        boolean connected = false;
        if (this.activity != null) {
            try {
                connectivityManager = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    // getActiveNetworkInfo() returns null when no network is active, and that case
                    // counts as offline instead of reaching isConnected().
                    if (connectivityManager.getActiveNetworkInfo() != null) {
                        if (connectivityManager.getActiveNetworkInfo().isConnected()) {
                            connected = true;
                        }
                    }
                }
            } catch (Exception e) {
                // A failure while querying connectivity is passed to FirebaseCrashlytics.getInstance().recordException(e), and the refresh
                // then takes the offline path.
                FirebaseCrashlytics.getInstance().recordException(e);
                connected = false;
            }
        } else {
            connected = false;
        }
        if (connected) {
            AppUtils.logMethodCalled("Recent", "getNotifications");
            // This resets the offset that NotificationsScrollListener adds 25 to, so the first
            // load-more after a refresh asks for offset 25 again.
            this.activity.page = 0;
            this.activity.adapter.clearItems();
            this.activity.loadNotifications();
            return;
        }
        this.activity.showNoInternet();
    }
}
