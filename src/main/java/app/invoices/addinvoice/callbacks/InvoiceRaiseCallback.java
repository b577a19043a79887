/*
 * Completes a request that raises a new invoice. The progress dialog is closed first. Success
 * shows a confirmation toast, sets RESULT_OK and finishes the activity. Failure shows the error
 * message as a toast and keeps the form open.
 */
package app.invoices.addinvoice.callbacks;

import android.app.Activity;
import android.widget.Toast;

import app.common.ApiCallback;

import com.belvinia.belvinia.ui.invoices.addinvoice.RaiseEditInvoiceActivity;

import com.google.gson.JsonArray;

import app.util.AppUtils;

import retrofit2.Response;

public class InvoiceRaiseCallback implements ApiCallback.ResultCallback<JsonArray> {
    public final RaiseEditInvoiceActivity activity;


    public InvoiceRaiseCallback(final RaiseEditInvoiceActivity activity) {

        this.activity = activity;
    }


    @Override
    public void onResult(String errMsg, Response<JsonArray> response) {

        AppUtils.dismissDialog(activity.progressDialog);

        if (errMsg == null) {

            Toast.makeText(activity, "Invoice raised successfully", Toast.LENGTH_SHORT).show();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();

        } else {

            Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
        }

    }

}
