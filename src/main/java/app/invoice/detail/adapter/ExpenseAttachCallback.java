/*
 * Handles the server's reply to attaching expenses from AttachToInvoiceActivity. The progress
 * dialog is dismissed first, whatever the outcome. On success a toast is shown and the activity
 * finishes with RESULT_OK, so the screen that started it gets an OK result. On failure the error
 * text is shown as a toast and the screen stays open.
 */
package app.invoice.detail.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.module.invoices.invoicedetail.AttachToInvoiceActivity;

import app.common.ApiCallback;
import app.util.AppUtils;
import retrofit2.Response;

public class ExpenseAttachCallback implements ApiCallback.ResultCallback<com.google.gson.JsonObject> {
    public final AttachToInvoiceActivity activity;

    public ExpenseAttachCallback(AttachToInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String errMsg, Response<com.google.gson.JsonObject> response) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (errMsg == null) {
            Toast.makeText(activity, "Expenses attached successfully", Toast.LENGTH_SHORT).show();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        else {
            Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
