/*
 * Handles the time-log response of the setup chain: usable results go through
 * AppUtils.attachRejections with the notes, are upserted into the fragment's Realm, and clear the
 * first-load flag; every outcome continues to loadCaseNPerms.
 */
package app.home.actions;

import com.belvinia.belvinia.data.api.TimeLogsListResponse;

import java.util.List;

import app.util.AppUtils;
import app.common.ApiCallback;

public class TimeLogsLoadCallback implements ApiCallback.ResultCallback<TimeLogsListResponse> {

    public final InitialDataFetchFragment fragment;

    public TimeLogsLoadCallback(InitialDataFetchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String error, retrofit2.Response<TimeLogsListResponse> response) {
        if (error != null || response.body() == null) {
            InitialDataFetchFragment.continueToCaseNPerms(fragment);
        } else {
            final List timeLogs = response.body().getResults();
            // A body without results is treated like a failure: nothing is stored and
            // timesheet_first_load_app stays true, so a later run asks again.
            if (timeLogs == null) {
                InitialDataFetchFragment.continueToCaseNPerms(fragment);
                return;
            }
            AppUtils.attachRejections(timeLogs, response.body().getNotes());

            fragment.realm.executeTransaction(new io.realm.Realm.Transaction() {
                @Override
                public void execute(io.realm.Realm realm) {
                    realm.copyToRealmOrUpdate(timeLogs);
                }
            });

            // Cleared only after the synchronous write has returned.
            AppUtils.saveBoolean(fragment.getContext(), "timesheet_first_load_app", false);
            InitialDataFetchFragment.continueToCaseNPerms(fragment);
        }
    }
}
