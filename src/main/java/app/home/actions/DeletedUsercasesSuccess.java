/*
 * Runs after user-case deletions commit. It clears the response's deleted-usercases field, then
 * passes the response to the activity's deletion handler.
 */
package app.home.actions;

import com.belvinia.belvinia.data.api.SyncApiResponse;
import com.belvinia.belvinia.ui.home.HomeActivity;

import io.realm.Realm;

public class DeletedUsercasesSuccess implements Realm.Transaction.OnSuccess {
    public final HomeActivity activity;
    public final SyncApiResponse response;

    public DeletedUsercasesSuccess(HomeActivity activity, SyncApiResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onSuccess() {
        // The handler receives the response with this field already null.
        response.setDeletedUsercases(null);
        HomeActivity.onDeletionResponse(this.activity, this.response);
    }
}
