/*
 * Handles the server reply for the edited case times sync. Every outcome except a successful
 * response with a body calls HomeActivity.onSyncStepDone; that one case hands the body to
 * processSyncResponse instead.
 */
package app.home.actions;

import com.belvinia.belvinia.data.api.SyncApiResponse;
import com.belvinia.belvinia.ui.home.HomeActivity;

import java.io.IOException;

public class SyncCallback implements retrofit2.Callback<SyncApiResponse> {
    public final HomeActivity activity;

    public SyncCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<SyncApiResponse> call, Throwable t) {
        HomeActivity.onSyncStepDone(activity);
        t.printStackTrace();
        // IOException covers network and I/O failures, and these are not sent to the crash
        // reporter; other throwables, such as conversion errors, are.
        if (!(t instanceof IOException)) {
            activity.crashReporter.recordException(t);
        }
    }

    @Override
    public void onResponse(retrofit2.Call<SyncApiResponse> call, retrofit2.Response<SyncApiResponse> response) {
        if (response.isSuccessful()) {
            activity.forceRefresh = false;
            SyncApiResponse syncApiResponse = response.body();
            // This header is read for any successful response, even one without a body; OkHttp
            // returns null when PV-Last-Updated is absent.
            activity.lastSyncTime = response.raw().headers().get("PV-Last-Updated");
            // A successful response with no body skips processSyncResponse and only calls
            // onSyncStepDone.
            if (syncApiResponse != null) {
                activity.allSyncStepsDone = false;
                activity.processSyncResponse(syncApiResponse);
            } else {
                HomeActivity.onSyncStepDone(activity);
            }
        } else {
            HomeActivity.onSyncStepDone(activity);
        }
    }
}
