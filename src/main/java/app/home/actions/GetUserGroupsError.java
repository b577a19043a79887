package app.home.actions;

import app.helpers.AppHelpers;
import app.util.AppUtils;

import app.db.proxy.z;

public class GetUserGroupsError implements z.a_2.a_3 {
    public final GetUserGroupsCallback callback;

    public GetUserGroupsError(GetUserGroupsCallback getUserGroupsCallback) {
        this.callback = getUserGroupsCallback;
    }

    @Override
    public void a(Throwable th) {
        // Only logs the failure. The null check keeps getId() from being called when no user is
        // set.
        if (this.callback.activity.user != null) {
            AppUtils.logStoreStatus("HomeActivity", "getUserGroups", AppHelpers.newBuilderWith("Failed for userId=").append(this.callback.activity.user.getId()).toString());
        } else {
            AppUtils.logStoreStatus("HomeActivity", "getUserGroups", "Failed for userId=null");
        }
    }
}
