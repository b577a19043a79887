/*
 * Runs when the user confirms a delete. A log stored only on the device is removed straight from
 * Realm and the list is redrawn from local data. Any other log is deleted through the API, and
 * DeleteLogCallback handles the reply.
 */
package app.calendar.logs;

import android.content.DialogInterface;

import com.belvinia.belvinia.data.db.TimeLogModel;

import app.common.ApiCallback;
import app.network.ApiClient;

public class DeleteLogListener implements DialogInterface.OnClickListener {
    public final TimeSheetFragment fragment;
    public final TimeLogModel log;

    public DeleteLogListener(TimeSheetFragment timeSheetFragment, TimeLogModel timeLogModel) {
        this.fragment = timeSheetFragment;
        this.log = timeLogModel;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
        // While offline, only a log that exists solely on the device can be deleted.
        if (!fragment.connectivity.isConnected2() && !this.log.isOffline()) {
            fragment.showOfflineMessage();
        } else {
            // The progress bar shown here is hidden by RefreshAfterDeleteCallback, by
            // DeleteLogCallback on failure, or by the fetch that follows a server delete.
            fragment.showProgress();
            if (log.isOffline()) {
                fragment.realm.executeTransactionAsync(new DeleteLogTransaction(fragment, log), new RefreshAfterDeleteCallback(fragment));
            } else {
                ApiClient.getInstance(fragment.getContext()).service.deleteLog(this.log.getId()).enqueue(new ApiCallback<>(new DeleteLogCallback(fragment, log)));
            }
        }
    }
}
