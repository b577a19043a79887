/*
 * Sends each change of the daily-updates box to the server right away. A new body carrying only
 * the new value is enqueued, and EmailUpdateCallback shows the result.
 */
package app.settings;

import android.widget.CompoundButton;

import app.network.ApiClient;
import com.belvinia.belvinia.data.api.EmailUpdateJson;

public class EmailUpdateListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingsFragment fragment;

    public EmailUpdateListener(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean value) {
        EmailUpdateJson notification = new EmailUpdateJson();
        notification.setEmail_daily_updates(value);
        // enqueue runs the call off the main thread and returns at once.
        ApiClient.getInstance(fragment.context).rawClient.updateEmailDailyUpdates(notification).enqueue(new EmailUpdateCallback(fragment));
    }
}
