/*
 * Logs a failed user-group store transaction, adding the user's id when the callback's activity
 * has a user.
 */
package app.home.actions;

import app.helpers.AppHelpers;
import app.util.AppUtils;

import io.realm.Realm;

public class GetUserGroupsError implements Realm.Transaction.OnError {
    public final GetUserGroupsCallback callback;

    public GetUserGroupsError(GetUserGroupsCallback getUserGroupsCallback) {
        this.callback = getUserGroupsCallback;
    }

    @Override
    public void onError(Throwable th) {
        // The activity is reached through the callback, and its user is read when the failure is
        // reported.
        if (this.callback.activity.user != null) {
            AppUtils.logStoreStatus("HomeActivity", "getUserGroups", AppHelpers.newBuilderWith("Failed for userId=").append(this.callback.activity.user.getId()).toString());
        } else {
            AppUtils.logStoreStatus("HomeActivity", "getUserGroups", "Failed for userId=null");
        }
    }
}
