/*
 * Positive-button handler that submits the fragment's current week. After closing the dialog it
 * checks connectivity. It then either shows the offline message, or shows progress and enqueues
 * submitTimesheet for weekStart to weekEnd, with SubmitResultCallback handling the result.
 */
package app.calendar.logs;

import android.content.DialogInterface;

import app.network.ApiClient;
import app.common.ApiCallback;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {

    public final TimeSheetFragment fragment;

    public ConfirmDialogListener(TimeSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (!fragment.connectivity.isConnected2()) {
            fragment.showOfflineMessage();
        } else {
            fragment.showProgress();
            ApiClient.getInstance(fragment.getContext())
                    .clientV2
                    .submitTimesheet(fragment.weekStart, fragment.weekEnd)
                    .enqueue(new ApiCallback<>(new SubmitResultCallback(fragment)));
        }
    }
}
