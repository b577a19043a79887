/*
 * Dialog button handler that switches the offline_features_enabled preference on before opening
 * OfflineSettingsActivity, so the flag is saved whether or not anything is changed on that screen.
 */
package app.workspace;

import android.content.DialogInterface;
import android.content.Intent;

import com.belvinia.belvinia.ui.settings.OfflineSettingsActivity;

import app.util.AppUtils;

public class OpenOfflineSettingsListener implements DialogInterface.OnClickListener {

    public final WorkspaceFragment fragment;

    public OpenOfflineSettingsListener(WorkspaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.saveBoolean(fragment.getContext(), "offline_features_enabled", true);

        Intent i = new Intent(fragment.appContext, OfflineSettingsActivity.class);
        fragment.startActivity(i);
    }
}
