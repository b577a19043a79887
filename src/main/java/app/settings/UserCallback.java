/*
 * Loads the user for the notification settings screen and wires its controls. A successful
 * response replaces fragment.user, upserts it in Realm and hides the progress bar. It then applies
 * the stored team, task reminder and daily update values and attaches the listeners that send each
 * later change to the server. An error response shows the server's error text, and a failed call
 * shows Unable to connect.
 */
package app.settings;

import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.data.db.AccountSettings;
import com.belvinia.belvinia.data.db.ModelUser;

import org.json.JSONObject;

public class UserCallback implements retrofit2.Callback<ModelUser> {
    public final NotificationSettingsFragment fragment;

    public UserCallback(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(retrofit2.Call<ModelUser> call, Throwable t) {
        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.context, "Unable to connect",
                Toast.LENGTH_SHORT).show();
        t.printStackTrace();
    }

    @Override
    public void onResponse(retrofit2.Call<ModelUser> call, retrofit2.Response<ModelUser> response) {
        if (response.isSuccessful()) {
            fragment.user = response.body();
            fragment.realm.executeTransaction(new io.realm.Realm.Transaction() {
                @Override
                public void execute(io.realm.Realm realm) {
                    realm.copyToRealmOrUpdate(fragment.user);
                }
            });
            fragment.progressBar.setVisibility(View.GONE);
            AccountSettings settings = fragment.user.getAccountSettings();
            // The team notification block is shown and wired only when the user's team is not the
            // empty string; otherwise it keeps its current visibility.
            if (!fragment.user.getTeam().equals("")) {
                fragment.notificationsContainer.setVisibility(View.VISIBLE);
                // A null setting leaves the control as it was instead of unboxing null into
                // setChecked.
                if (settings.getTeam_notify_mine() != null) {
                    fragment.notificationSwitch.setChecked(
                            settings.getTeam_notify_mine());
                }
                fragment.notificationSwitch.setOnCheckedChangeListener(
                        new TeamNotifyListener(fragment));
            }
            if (settings.getEmail_task_reminders() != null) {
                fragment.taskRemindersBox.setChecked(
                        settings.getEmail_task_reminders());
            }
            if (settings.getEmail_daily_updates() != null) {
                fragment.dailyUpdatesBox.setChecked(
                        settings.getEmail_daily_updates());
            }
            // Listeners are attached after the values are set, so on a first load the setChecked
            // calls above send no update requests.
            fragment.taskRemindersBox.setOnCheckedChangeListener(
                    new TaskReminderListener(fragment));
            fragment.dailyUpdatesBox.setOnCheckedChangeListener(
                    new EmailUpdateListener(fragment));
            fragment.dndSettingsView.setOnClickListener(
                    new OpenDialogListener(fragment));
        } else {
            fragment.progressBar.setVisibility(View.GONE);
            try {
                // getString throws when error is missing, and any throw here, including one from a
                // missing or unreadable body, ends in the generic An error occurred toast.
                JSONObject jObjError = new JSONObject(
                        response.errorBody().string());
                Toast.makeText(fragment.context,
                        jObjError.getString("error"),
                        Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(fragment.context, "An error occurred",
                        Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }
}
