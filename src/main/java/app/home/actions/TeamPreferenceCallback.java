/*
 * Stores the team preference, then starts the follow-up loads. The response body is saved in an
 * asynchronous Realm transaction, and only after it commits does navigation get set up. User
 * groups are then fetched for a user with a team, and the case sync request goes out with a
 * SyncCallback. An error or a missing body does none of this, so no sync starts from here.
 */
package app.home.actions;

import com.belvinia.belvinia.data.db.TeamPreferenceResponse;
import com.belvinia.belvinia.ui.home.HomeActivity;

import app.common.ApiCallback.ResultCallback;
import app.helpers.AppHelpers;
import app.network.ApiClient;
import app.util.AppUtils;

public class TeamPreferenceCallback implements ResultCallback<TeamPreferenceResponse> {
    public final HomeActivity activity;

    public TeamPreferenceCallback(HomeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResult(String error, retrofit2.Response<TeamPreferenceResponse> response) {
        if (error == null) {
            final TeamPreferenceResponse preference = response.body();
            if (preference != null) {
                // The follow-up calls sit in onSuccess so they run only after the preference is
                // committed.
                activity.realm.executeTransactionAsync(new io.realm.Realm.Transaction() {
                    @Override
                    public void execute(io.realm.Realm realm) {
                        realm.copyToRealmOrUpdate(preference);
                    }
                }, new io.realm.Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        HomeActivity.setupNavigation(activity);
                        // Groups are fetched only when the team is set and
                        // AppHelpers.getTeamLength is above zero; AddDisposableConsumer and
                        // GetUserGroupsCallback handle the subscription and the result.
                        if (activity.user.getTeam() != null && AppHelpers.getTeamLength(activity.user) > 0) {
                            ApiClient.getInstance(activity).apiService.getUserGroups()
                                    .compose(ApiClient::applySchedulers)
                                    .doOnSubscribe(new AddDisposableConsumer(activity))
                                    .subscribe(new GetUserGroupsCallback(activity));
                        }

                        ApiClient apiClient = ApiClient.getInstance(activity);
                        String lastSyncTime = activity.lastSyncTime;
                        SyncCallback syncCallback = new SyncCallback(activity);
                        // The sync request goes out whether or not groups were requested, and it
                        // passes the last sync time currently held on the activity.
                        apiClient.apiService.getLastEditedCaseTimes(lastSyncTime).enqueue(syncCallback);
                    }
                }, new io.realm.Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        // A failed write is only logged, so navigation, groups and sync are all
                        // skipped.
                        if (activity.user != null) {
                            AppUtils.logStoreStatus("HomeActivity", "getTeamPref.s",
                                    AppHelpers.newBuilderWith("Failed for userId=").append(activity.user.getId()).toString());
                        } else {
                            AppUtils.logStoreStatus("HomeActivity", "getTeamPref.s", "Failed for userId=null");
                        }
                    }
                });
            }
        }
    }
}
