/*
 * After the usercases commit, clears them from the sync response and passes the response to
 * HomeActivity.onSyncResponse rather than onDeletionResponse.
 */
package app.home.actions;

import com.belvinia.belvinia.data.api.SyncApiResponse;
import com.belvinia.belvinia.ui.home.HomeActivity;

public class UsercasesSyncSuccess implements io.realm.Realm.Transaction.OnSuccess {
    public final HomeActivity activity;
    public final SyncApiResponse response;

    public UsercasesSyncSuccess(final HomeActivity activity, SyncApiResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onSuccess() {
        // Nulling first means the response passed on no longer carries the usercases just stored.
        response.setUsercases(null);
        HomeActivity.onSyncResponse(activity, response);
    }
}
