/*
 * After the caveat deletions commit, clears them from the sync response and hands the response
 * back to HomeActivity.onDeletionResponse.
 */
package app.home.actions;

import com.belvinia.belvinia.data.api.SyncApiResponse;
import com.belvinia.belvinia.ui.home.HomeActivity;

public class DeletedCaveatsSuccess implements io.realm.Realm.Transaction.OnSuccess {
    public final HomeActivity activity;
    public final SyncApiResponse response;

    public DeletedCaveatsSuccess(final HomeActivity activity, SyncApiResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onSuccess() {
        // Nulling first means the response passed on no longer carries the caveats just deleted.
        response.setDeletedCaveats(null);
        HomeActivity.onDeletionResponse(activity, response);
    }
}
