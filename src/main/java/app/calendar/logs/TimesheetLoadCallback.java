/*
 * Handles fetched timesheet logs for TimeSheetFragment. On success, with the fragment still
 * attached, it clears the first-load flag, attaches the response notes to the logs through
 * attachRejections, and writes them to Realm in an async transaction. It refreshes the local logs
 * once the write succeeds, or at once when there are no results. Errors are toasted.
 */
package app.calendar.logs;

import android.widget.Toast;

import com.belvinia.belvinia.data.api.TimeLogsListResponse;

import java.util.List;

import app.util.AppUtils;
import app.common.ApiCallback;
import retrofit2.Response;

public class TimesheetLoadCallback implements ApiCallback.ResultCallback<TimeLogsListResponse> {

    public final TimeSheetFragment fragment;

    public TimesheetLoadCallback(TimeSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(String error, Response<TimeLogsListResponse> response) {
        // Success is only processed while the fragment is attached; any other case lands in the
        // else branch, which toasts only when a context exists.
        if (error == null && !fragment.isDetached()) {
            AppUtils.saveBoolean(fragment.getContext(), "timesheet_first_load_app", false);
            final List logs = response.body().getResults();
            if (logs != null) {
                AppUtils.attachRejections(logs, response.body().getNotes());
                // Saves the timesheet details into the local DB
                fragment.realm.executeTransactionAsync(new io.realm.Realm.Transaction() {
                    @Override
                    public void execute(io.realm.Realm realm) {
                        realm.copyToRealmOrUpdate(logs);
                    }
                }, new io.realm.Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        TimeSheetFragment.refreshLocalLogs(fragment);
                    }
                });
            } else {
                TimeSheetFragment.refreshLocalLogs(fragment);
            }
        } else if (fragment.getContext() != null){
            Toast.makeText(fragment.getContext(), error, Toast.LENGTH_SHORT).show();
        }
    }
}
