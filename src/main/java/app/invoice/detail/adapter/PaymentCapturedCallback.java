/*
 * Handles the server's reply after CapturePaymentClickListener sends a payment. On success it sets
 * RESULT_OK, shows a toast and calls refreshInvoice, and does not hide the progress indicator
 * here. On failure it hides the progress shown before the request and shows the error message as a
 * toast.
 */
package app.invoice.detail.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;

import app.common.ApiCallback;
import retrofit2.Response;

public class PaymentCapturedCallback implements ApiCallback.ResultCallback<com.google.gson.JsonObject> {

    public final InvoiceDetailActivity activity;

    public PaymentCapturedCallback(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String errMsg, Response<com.google.gson.JsonObject> response) {
        if (errMsg == null) {
            activity.setResult(Activity.RESULT_OK);
            Toast.makeText(activity, "Payment captured successfully", Toast.LENGTH_SHORT).show();
            InvoiceDetailActivity.refreshInvoice(activity);
        } else {
            InvoiceDetailActivity.hideProgress(activity);
            Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
        }
    }
}
