package app.home.actions;

import com.belvinia.belvinia.data.api.SyncApiResponse;
import com.belvinia.belvinia.ui.home.HomeActivity;

import java.io.IOException;

public class SyncCallback implements q.d_2<SyncApiResponse> {
    public final HomeActivity activity;

    public SyncCallback(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Every failure ends this sync step, but an IOException is only printed and not reported.
     */
    @Override
    public void a(q.b_2<SyncApiResponse> call, Throwable t) {
        HomeActivity.onSyncStepDone(activity);
        t.printStackTrace();
        if (!(t instanceof IOException)) {
            activity.crashReporter.c(t);
        }
    }

    @Override
    public void b(q.b_2<SyncApiResponse> call, q.c0<SyncApiResponse> response) {
        if (response.a()) {
            activity.forceRefresh = false;
            SyncApiResponse syncApiResponse = response.b;
            // The header is read before the body check, so lastSyncTime updates even when the body
            // is null.
            activity.lastSyncTime = response.a.g_3.c("PV-Last-Updated");
            // A successful response with no body calls neither processSyncResponse nor
            // onSyncStepDone.
            if (syncApiResponse != null) {
                activity.allSyncStepsDone = false;
                activity.processSyncResponse(syncApiResponse);
            }
        } else {
            HomeActivity.onSyncStepDone(activity);
        }
    }
}
