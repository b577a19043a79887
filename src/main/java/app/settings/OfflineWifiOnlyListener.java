/*
 * Saves the Wi-Fi-only switch under offline_only_wifi each time it changes, writing the stored
 * value directly instead of going through the activity.
 */
package app.settings;

import android.widget.CompoundButton;

import app.util.AppUtils;
import com.belvinia.belvinia.ui.settings.OfflineSettingsActivity;

public class OfflineWifiOnlyListener implements CompoundButton.OnCheckedChangeListener {

    public final OfflineSettingsActivity activity;

    public OfflineWifiOnlyListener(OfflineSettingsActivity ctx) {
        this.activity = ctx;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppUtils.saveBoolean(activity, "offline_only_wifi", isChecked);
    }
}
