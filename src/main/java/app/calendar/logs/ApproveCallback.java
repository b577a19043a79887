/*
 * Handles the server result of approving a timesheet on FilterTimeSheetsActivity. It first closes
 * the activity's progress dialog. It then toasts success and reloads the approval list through
 * loadTimesheetsToApprove, or toasts the error text.
 */
package app.calendar.logs;

import android.widget.Toast;

import com.belvinia.belvinia.ui.timesheets.FilterTimeSheetsActivity;

import app.util.AppUtils;
import app.common.ApiCallback;
import retrofit2.Response;

public class ApproveCallback implements ApiCallback.ResultCallback<com.google.gson.JsonObject> {

    public final FilterTimeSheetsActivity activity;

    public ApproveCallback(FilterTimeSheetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String error, Response<com.google.gson.JsonObject> response) {
        AppUtils.dismissDialog(activity.progressDialog);
        // A null error means success; any other string is shown to the user exactly as received.
        if (error == null) {
            Toast.makeText(activity, "Timesheet approved successfully", Toast.LENGTH_SHORT).show();
            activity.loadTimesheetsToApprove();
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
