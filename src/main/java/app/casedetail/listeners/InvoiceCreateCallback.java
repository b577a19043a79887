/*
 * Completes invoice creation on the scheduling screen. The progress dialog is dismissed first;
 * then on success the screen reports RESULT_OK and closes, and otherwise the error message is
 * toasted.
 */
package app.casedetail.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.workspace.casedetail.ScheduleInvoiceActivity;

import app.common.ApiCallback;
import app.util.AppUtils;
import com.google.gson.JsonArray;
import retrofit2.Response;

public class InvoiceCreateCallback implements ApiCallback.ResultCallback<JsonArray> {

    public final ScheduleInvoiceActivity activity;

    public InvoiceCreateCallback(ScheduleInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String errorMessage, Response<JsonArray> response) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (errorMessage == null) {
            Toast.makeText(activity, "Invoice created successfully", Toast.LENGTH_SHORT).show();
            // setResult comes before finish so the calling screen receives RESULT_OK when this one
            // closes.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }
}
