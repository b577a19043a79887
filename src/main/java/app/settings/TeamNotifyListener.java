/*
 * Sends each change of the team notification switch to the server as a body carrying only
 * team_notify_mine; TeamNotifyCallback reports the result.
 */
package app.settings;

import android.widget.CompoundButton;

import app.network.ApiClient;
import com.belvinia.belvinia.data.api.NotificationForJson;

public class TeamNotifyListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationSettingsFragment fragment;

    public TeamNotifyListener(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean value) {
        NotificationForJson notification = new NotificationForJson();
        notification.setTeam_notify_mine(value);
        // ApiClient is looked up from the fragment's context on every change rather than held by
        // the listener.
        ApiClient.getInstance(fragment.context).rawClient.updateTeamNotifyMine(notification).enqueue(new TeamNotifyCallback(fragment));
    }
}
