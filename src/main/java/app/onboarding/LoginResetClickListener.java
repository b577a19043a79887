/*
 * Returns the login screen to its default server. It drops the saved custom URL and the shared
 * ApiClient instance, reloads the auth providers with a null URL, and shows the URL entry layout
 * again.
 */
package app.onboarding;

import android.view.View;

import app.network.ApiClient;
import app.util.AppUtils;
import com.belvinia.belvinia.ui.onboarding.LoginActivity;

public class LoginResetClickListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public LoginResetClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        // Reset URL to default
        AppUtils.removePref(loginActivity, "custom_url");
        // Clearing the shared instance runs after the pref removal and before the reload, so the
        // old client is not reused for the reload.
        ApiClient.instance = null;
        LoginActivity.reloadProviders(loginActivity, null);
        loginActivity.urlSetLayout.setVisibility(View.GONE);
        loginActivity.urlEntryLayout.setVisibility(View.VISIBLE);
        loginActivity.orgSignOnButton.setVisibility(View.VISIBLE);
    }
}
