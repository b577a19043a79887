package app.home.actions;

import android.content.Intent;
import android.widget.Toast;

import com.belvinia.belvinia.ui.home.HomeActivity;

import app.network.ApiClient;
import app.notification.text.RequestCallback;
import app.util.AppUtils;

public class ReloginCallback extends RequestCallback {
    public final HomeActivity activity;

    public ReloginCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result, String error) {
        // The cast happens before the error check, but response is only read when error is null.
        g.k.d.m_2 response = (g.k.d.m_2) result;

        // The sync dialog is dismissed on both paths.
        AppUtils.dismissDialog(activity.syncDialog);

        if (error == null) {
            String token = response.u("token").m();
            // Drop the cached HTTP clients and API instance before storing the new token
            o.x httpClient = AppUtils.httpClient;
            if (httpClient != null) {
                httpClient.b.a();
            }
            o.x fileHttpClient = AppUtils.fileHttpClient;
            if (fileHttpClient != null) {
                fileHttpClient.b.a();
            }
            o.x authHttpClient = AppUtils.authHttpClient;
            if (authHttpClient != null) {
                authHttpClient.b.a();
            }
            ApiClient.instance = null;
            // The token is stored before the activity finishes and relaunches.
            AppUtils.putStoredString(activity, "pv_token", token);
            activity.finish();
            Intent homeIntent = new Intent(activity, HomeActivity.class);
            activity.startActivity(homeIntent);
        } else {
            // On error the password dialog reappears so the user can retry, with the message shown
            // as a toast.
            HomeActivity.showPasswordChangeDialog(activity);
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
