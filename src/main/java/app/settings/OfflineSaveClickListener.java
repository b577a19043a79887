/*
 * Handles the save button on the offline settings screen. It starts SaveCasesOfflineService only
 * when isSaveServiceRunning reports the service is not already running, and it closes the activity
 * in both cases, so a second tap never starts a duplicate.
 */
package app.settings;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.background.services.SaveCasesOfflineService;
import com.belvinia.belvinia.ui.settings.OfflineSettingsActivity;

public class OfflineSaveClickListener implements View.OnClickListener {

    public final OfflineSettingsActivity activity;

    public OfflineSaveClickListener(OfflineSettingsActivity ctx) {
        this.activity = ctx;
    }

    @Override
    public void onClick(View view) {
        if (!OfflineSettingsActivity.isSaveServiceRunning(activity)) {
            Intent saveServiceIntent = new Intent(activity, SaveCasesOfflineService.class);
            activity.startService(saveServiceIntent);
        }
        activity.finish();
    }
}
