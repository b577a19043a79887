/*
 * Applies the result of changing the default screen. The refresh indicator is hidden first. A null
 * header saves landingView on the user in Realm and confirms with a toast, while a non-null header
 * is shown as the error text.
 */
package app.settings;

import android.widget.Toast;

import app.common.ApiCallback;
import app.helpers.AppHelpers;

public class LandingViewCallback implements ApiCallback.ResultCallback<com.google.gson.JsonObject> {
    public final SettingsFragment fragment;
    public final String landingView;

    public LandingViewCallback(SettingsFragment fragment, String landingView) {
        this.fragment = fragment;
        this.landingView = landingView;
    }

    @Override
    public void onResult(String header, retrofit2.Response<com.google.gson.JsonObject> response) {
        SettingsFragment.hideRefreshing(fragment);
        // Both branches need a context, so a fragment without one saves nothing even when the
        // request succeeded.
        if (header == null && fragment.getContext() != null) {
            AppHelpers.showToastFromV(fragment, "Default screen updated successfully", Toast.LENGTH_SHORT);
            fragment.realm.executeTransaction(new io.realm.Realm.Transaction() {
                @Override
                public void execute(io.realm.Realm realm) {
                    fragment.user.setLandingView(landingView);
                    realm.copyToRealmOrUpdate(fragment.user);
                }
            });
        } else if (fragment.getContext() != null) {
            AppHelpers.showToastFromV(fragment, header, Toast.LENGTH_SHORT);
        }
    }
}
