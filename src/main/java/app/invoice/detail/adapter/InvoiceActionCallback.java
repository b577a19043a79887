/*
 * Handles the API result of changing an invoice's status. On success it sets RESULT_OK, shows a
 * message chosen by the stored status word and calls InvoiceDetailActivity.onStatusUpdated. On
 * failure it calls onStatusUpdateFailed and then shows the error.
 */
package app.invoice.detail.adapter;

import android.app.Activity;
import android.widget.Toast;

import app.common.ApiCallback;
import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceDetailActivity;
import retrofit2.Response;
import com.google.gson.JsonObject;

public class InvoiceActionCallback implements ApiCallback.ResultCallback<JsonObject> {

    public final InvoiceDetailActivity activity;
    public final String message;

    public InvoiceActionCallback(InvoiceDetailActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onResult(String error, Response<JsonObject> response) {
        if (error == null) {
            activity.setResult(Activity.RESULT_OK);
            // Only the exact word "raised" selects the raised message. Any other word, such as
            // "requested", shows the requested message.
            if (message.equals("raised")) Toast.makeText(activity, "Invoice raised successfully", Toast.LENGTH_SHORT).show();
            else Toast.makeText(activity, "Invoice requested successfully", Toast.LENGTH_SHORT).show();
            InvoiceDetailActivity.onStatusUpdated(activity);
        } else {
            // The activity is told about the failure before the error toast appears.
            InvoiceDetailActivity.onStatusUpdateFailed(activity);
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }

}
