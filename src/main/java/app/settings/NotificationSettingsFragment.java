/*
 * Shows the notification settings screen. It sets the activity title while attached and restores
 * the account settings title on detach. After the view is created it binds the checkboxes, switch,
 * container and do-not-disturb view into public fields. It then shows the progress bar and
 * enqueues the user-details request with a UserCallback that receives the whole fragment.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import com.belvinia.belvinia.R;
import com.belvinia.belvinia.data.db.ModelUser;

import app.network.ApiClient;
import app.ui.base.BaseFragment;

public class NotificationSettingsFragment extends BaseFragment {

    /**
     * Held from onAttach until onDetach. onViewCreated runs in between, so the ApiClient lookup
     * there gets a non-null context.
     */
    public Context context;
    public ModelUser user;

    public ProgressBar progressBar;
    public CheckBox dailyUpdatesBox;
    public CheckBox taskRemindersBox;
    public Switch notificationSwitch;
    public LinearLayout notificationsContainer;
    public TextView dndSettingsView;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        this.context = ctx;
        if (getActivity() != null) {
            getActivity().setTitle(R.string.notification_settings);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        return inflater.inflate(R.layout.fragment_notification_settings, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
        if (getActivity() != null) {
            getActivity().setTitle(R.string.account_settings);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every view is looked up before the request is enqueued, so each field is assigned before
        // the asynchronous call can answer.
        progressBar = view.findViewById(R.id.progress_bar);
        dailyUpdatesBox = view.findViewById(R.id.daily_updates);
        taskRemindersBox = view.findViewById(R.id.task_reminders);
        notificationSwitch = view.findViewById(R.id.notification_for_switch);
        notificationsContainer = view.findViewById(R.id.notifications_for_container);
        dndSettingsView = view.findViewById(R.id.dnd_settings);

        // Shown before enqueueing, so it is visible while the request is in flight.
        progressBar.setVisibility(View.VISIBLE);

        ApiClient apiClient = ApiClient.getInstance(context);
        UserCallback callback = new UserCallback(this);
        apiClient.rawClient.getUserDetails().enqueue(callback);
    }
}
