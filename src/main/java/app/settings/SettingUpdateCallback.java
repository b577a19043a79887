package app.settings;

import android.app.Activity;
import android.widget.Toast;

import app.helpers.AppHelpers;
import app.notification.text.RequestCallback;

public class SettingUpdateCallback extends RequestCallback {
    public final SettingsFragment fragment;
    public final boolean enabled;
    public final int code;

    public SettingUpdateCallback(SettingsFragment fragment, boolean enabled, int code) {
        this.fragment = fragment;
        this.enabled = enabled;
        this.code = code;
    }

    @Override
    public void onResult(Object object, String errorMessage) {
        com.google.gson.JsonObject apiResponse = (com.google.gson.JsonObject) object;
        // The refresh indicator is hidden on both outcomes.
        SettingsFragment.hideRefreshing(fragment);
        if (errorMessage == null) {
            // Only when errorMessage is null do the stored user, the activity result and the
            // switch change. On error the message is shown and the switch is set back.
            fragment.realm.executeTransaction(new SettingsTransaction(this));
            if (fragment.getActivity() != null)
                fragment.getActivity().setResult(Activity.RESULT_OK);
            fragment.adapter.setItemChecked(enabled, code);
            AppHelpers.showToastFromV(fragment, "Setting Updated", Toast.LENGTH_SHORT);
        } else {
            fragment.adapter.setItemChecked(!enabled, code);
            AppHelpers.showToastFromV(fragment, errorMessage, Toast.LENGTH_SHORT);
        }
    }
}
