/*
 * Handles the server's reply to attaching selected time logs from AttachToInvoiceActivity. The
 * progress dialog is dismissed on both outcomes. On success it shows a toast, returns RESULT_OK
 * and finishes the activity. On failure it shows the error as a toast and keeps the screen open
 * for another try.
 */
package app.invoice.detail.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.module.invoices.invoicedetail.AttachToInvoiceActivity;

import app.common.ApiCallback;
import app.util.AppUtils;
import retrofit2.Response;

public class TimesheetAttachCallback implements ApiCallback.ResultCallback<com.google.gson.JsonObject> {
    public final AttachToInvoiceActivity activity;

    public TimesheetAttachCallback(AttachToInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String errMsg, Response<com.google.gson.JsonObject> response) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (errMsg == null) {
            Toast.makeText(activity, "Timesheet attached successfully", Toast.LENGTH_SHORT).show();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
