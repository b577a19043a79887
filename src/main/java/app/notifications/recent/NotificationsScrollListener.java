/*
 * An endless-scroll handler that fetches the next block of notifications and appends it to the
 * list already shown. Each call advances the activity's shared page offset, sends the current
 * filter as JSON and, on success, appends the returned items to the adapter's list.
 */
package app.notifications.recent;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.api.Notification;
import com.belvinia.belvinia.ui.notifications.NotificationsActivity;

import app.network.ApiClient;
import app.belvinia.papers.EndlessScrollListener;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import java.util.List;

public class NotificationsScrollListener extends EndlessScrollListener {

    public final NotificationsActivity activity;

    public NotificationsScrollListener(NotificationsActivity activity, LinearLayoutManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The offset grows before the request is sent. Starting from 0, the first call asks for 25
        // and the next for 50. A refresh puts it back to 0.
        activity.page += 25;
        // With no active filter, null is sent in place of the JSON string.
        String jsonFilterValues = null;
        if (activity.currentFilter != null) {
            Gson gson = new Gson();
            jsonFilterValues = gson.toJson(activity.currentFilter);
        }

        ApiClient.getInstance(activity).clientV2.getNotificationsPage(activity.page, jsonFilterValues).enqueue(new Callback<List<Notification>>() {
            @Override
            public void onFailure(Call<List<Notification>> call, Throwable t) {
                Toast.makeText(activity, "Unable to fetch more notifications", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<List<Notification>> call, Response<List<Notification>> response) {
                // An HTTP error status or a missing body is dropped without a message. Only
                // transport failures reach onFailure and show the toast.
                if (response.isSuccessful() && response.body() != null) {
                    List<Notification> newNotifications = response.body();
                    RecentAdapter adapter = activity.adapter;
                    adapter.notifications.addAll(newNotifications);
                    // notifyDataSetChanged redraws the whole list, because items were added
                    // straight into the adapter's backing list.
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }
}
