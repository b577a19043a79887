/*
 * Handles the server's reply to a request to delete a time log. On success it removes the log's
 * local Realm record in an async write, then shows a confirmation and has the fragment fetch the
 * week from the server again. On failure it hides the progress bar and shows the error text.
 */
package app.calendar.logs;

import android.widget.Toast;

import com.belvinia.belvinia.data.db.TimeLogModel;

import app.common.ApiCallback;
import app.helpers.AppHelpers;

public class DeleteLogCallback implements ApiCallback.ResultCallback<com.google.gson.JsonObject> {
    public final TimeSheetFragment fragment;
    public final TimeLogModel log;

    public DeleteLogCallback(TimeSheetFragment timeSheetFragment, TimeLogModel timeLogModel) {
        this.fragment = timeSheetFragment;
        this.log = timeLogModel;
    }

    @Override
    public void onResult(String errMsg, retrofit2.Response<com.google.gson.JsonObject> response) {
        // A null error message means the delete succeeded. The local copy is removed only in that
        // case, so a failed request leaves the log in the list.
        if (errMsg == null) {
            fragment.realm.executeTransactionAsync(new io.realm.Realm.Transaction() {
                @Override
                public void execute(io.realm.Realm realm) {
                    io.realm.RealmQuery query = AppHelpers.createQuery(realm, realm, TimeLogModel.class);
                    // The record is matched by its id with a case-sensitive comparison.
                    TimeLogModel log2 = (TimeLogModel) AppHelpers.findFirstEqualTo(query.realm, query, "id", DeleteLogCallback.this.log.getId(), io.realm.Case.SENSITIVE);
                    log2.deleteFromRealm();
                }
            }, new io.realm.Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    // The fragment may have been detached while the transaction ran, so it needs a
                    // context before it shows the toast or reloads.
                    if (fragment.getContext() != null) {
                        Toast.makeText(fragment.getContext(), "Log deleted successfully", Toast.LENGTH_SHORT).show();
                        // The progress bar stays up until fetchWeekLogs gets its reply and hides
                        // it.
                        TimeSheetFragment.reloadLogs(DeleteLogCallback.this.fragment);
                    }
                }
            });
        } else {
            TimeSheetFragment.hideProgress(fragment);
            if (fragment.getContext() != null)
                Toast.makeText(fragment.getContext(), errMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
