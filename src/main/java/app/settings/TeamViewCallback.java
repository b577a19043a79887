/*
 * Settles the team view switch at position code after its update request. The refresh indicator is
 * hidden first. A null header stores enabled as team_view_mine, marks the activity result OK and
 * shows the inverse on the row. An error restores the row and shows a toast.
 */
package app.settings;

import android.app.Activity;
import android.widget.Toast;

import app.common.ApiCallback;
import app.helpers.AppHelpers;

public class TeamViewCallback implements ApiCallback.ResultCallback<com.google.gson.JsonObject> {
    public final SettingsFragment fragment;
    public final boolean enabled;
    public final int code;

    public TeamViewCallback(SettingsFragment fragment, boolean enabled, int code) {
        this.fragment = fragment;
        this.enabled = enabled;
        this.code = code;
    }

    @Override
    public void onResult(String header, retrofit2.Response<com.google.gson.JsonObject> response) {
        SettingsFragment.hideRefreshing(fragment);
        if (header == null) {
            fragment.realm.executeTransaction(new io.realm.Realm.Transaction() {
                @Override
                public void execute(io.realm.Realm realm) {
                    fragment.user.getAccountSettings().setTeam_view_mine(enabled);
                    realm.copyToRealmOrUpdate(fragment.user);
                }
            });
            // RESULT_OK tells the calling screen that a setting changed; it is skipped when the
            // fragment has no activity.
            if (fragment.getActivity() != null)
                fragment.getActivity().setResult(Activity.RESULT_OK);
            // Example: enabled true stores team_view_mine true and leaves the row unchecked.
            fragment.adapter.setItemChecked(!enabled, code);
            AppHelpers.showToastFromV(fragment, "Setting Updated", Toast.LENGTH_SHORT);
        } else {
            // The row shows !team_view_mine, so enabled is what it showed before the tap.
            fragment.adapter.setItemChecked(enabled, code);
            AppHelpers.showToastFromV(fragment, "Unable to update the Setting", Toast.LENGTH_SHORT);
        }
    }
}
