/*
 * Handles the server's reply to deleting the invoice shown in InvoiceDetailActivity. Progress is
 * hidden on both outcomes. On success it shows a toast, sets RESULT_OK and closes the detail
 * screen. On failure it only shows the error message as a toast and leaves the screen open.
 */
package app.invoice.detail.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;

import app.common.ApiCallback;
import retrofit2.Response;

public class InvoiceDeleteCallback implements ApiCallback.ResultCallback<com.google.gson.JsonObject> {

    public final InvoiceDetailActivity activity;

    public InvoiceDeleteCallback(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String errMsg, Response<com.google.gson.JsonObject> response) {
        InvoiceDetailActivity.hideProgress(activity);
        if (errMsg == null) {
            Toast.makeText(activity, "Invoice deleted successfully", Toast.LENGTH_SHORT).show();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
