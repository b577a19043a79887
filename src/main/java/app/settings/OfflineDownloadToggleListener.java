/*
 * Forwards each change of the offline download switch to
 * OfflineSettingsActivity.applyOfflineEnabled, passing the stored activity and the new checked
 * state, so the activity's static method holds the logic.
 */
package app.settings;

import android.widget.CompoundButton;

import com.belvinia.belvinia.ui.settings.OfflineSettingsActivity;

public class OfflineDownloadToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final OfflineSettingsActivity activity;

    public OfflineDownloadToggleListener(OfflineSettingsActivity ctx) {
        this.activity = ctx;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        OfflineSettingsActivity.applyOfflineEnabled(activity, isChecked);
    }
}
