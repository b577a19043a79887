/*
 * Network callback for the offline-saving service. When the network is lost, it sets the service's
 * cancelled flag and turns its notification into a dismissible error with no progress bar. It then
 * reposts that notification under id 568086606 and stops the service.
 */
package app.storage.offline;

import android.net.ConnectivityManager;
import android.net.Network;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.background.services.SaveCasesOfflineService.ServiceHolder;

public class NetworkLossCallback extends ConnectivityManager.NetworkCallback {
    public final ServiceHolder holder;

    public NetworkLossCallback(ServiceHolder serviceHolder) {
        super();
        this.holder = serviceHolder;
    }

    @Override
    public void onLost(Network network) {
        holder.service.cancelled = true;
        holder.service.notificationBuilder.setContentTitle("An error occurred");
        holder.service.notificationBuilder.setContentText("Not connected to the internet");
        // Not ongoing, so the user can swipe the error away; setProgress(0, 0, false) removes the
        // bar.
        holder.service.notificationBuilder.setOngoing(false);
        holder.service.notificationBuilder.setProgress(0, 0, false);
        holder.service.notificationBuilder.setSmallIcon(R.mipmap.notification_post_lollipop);
        holder.service.notificationManager.notify(568086606, holder.service.notificationBuilder.build());
        holder.service.stopSelf();
    }
}
