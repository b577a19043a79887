package app.settings;

import android.widget.Toast;

import app.common.ApiCallback;
import app.helpers.AppHelpers;

/**
 * Saves the chosen landing view after the request returns with a null header. The header is shown
 * as-is otherwise.
 */
public class LandingViewCallback implements ApiCallback.ResultCallback<g.k.d.m_2> {
    public final SettingsFragment fragment;
    public final String landingView;

    public LandingViewCallback(SettingsFragment fragment, String landingView) {
        this.fragment = fragment;
        this.landingView = landingView;
    }

    @Override
    public void onResult(String header, q.c0<g.k.d.m_2> response) {
        SettingsFragment.hideRefreshing(fragment);
        // Both branches need a context. Without one, neither a toast appears nor the stored
        // landing view changes.
        if (header == null && fragment.getContext() != null) {
            AppHelpers.showToastFromV(fragment, "Default screen updated successfully", Toast.LENGTH_SHORT);
            fragment.realm.G(new k.c.z.a_2() {
                @Override
                public void a(k.c.z realm) {
                    // The success toast is shown before this write runs.
                    fragment.user.setLandingView(landingView);
                    realm.A(fragment.user);
                }
            });
        } else if (fragment.getContext() != null) {
            AppHelpers.showToastFromV(fragment, header, Toast.LENGTH_SHORT);
        }
    }
}
