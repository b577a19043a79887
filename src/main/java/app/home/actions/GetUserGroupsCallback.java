package app.home.actions;

import com.belvinia.belvinia.ui.home.HomeActivity;

import app.notification.text.RequestCallback;

import io.realm.Realm;

import java.util.List;

public class GetUserGroupsCallback extends RequestCallback {
    public final HomeActivity activity;

    public GetUserGroupsCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object response, String errorMessage) {
        // The cast runs before the check, so response must be a List or null. Groups are stored only
        // when errorMessage is null; otherwise the result is dropped.
        List userGroups = (List) response;

        if (errorMessage == null) {
            Realm realm = this.activity.realm;
            FetchUserGroupsTransaction transaction = new FetchUserGroupsTransaction(this, userGroups);
            GetUserGroupsError error = new GetUserGroupsError(this);
            realm.executeTransactionAsync(transaction, null, error);
        }
    }
}
