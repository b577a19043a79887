/*
 * Forwards each change of the save-everything switch to
 * OfflineSettingsActivity.applySaveEverything along with the activity, so the activity holds the
 * logic for that setting.
 */
package app.settings;

import android.widget.CompoundButton;

import com.belvinia.belvinia.ui.settings.OfflineSettingsActivity;

public class OfflineSyncToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final OfflineSettingsActivity activity;

    public OfflineSyncToggleListener(OfflineSettingsActivity ctx) {
        this.activity = ctx;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        OfflineSettingsActivity.applySaveEverything(activity, isChecked);
    }
}
