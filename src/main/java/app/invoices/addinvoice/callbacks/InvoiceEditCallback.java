/*
 * Completes an invoice edit request. The progress dialog is closed in every case. On success the
 * activity reports RESULT_OK to its caller and finishes. On failure the activity stays open and
 * shows the error message as a short toast.
 */
package app.invoices.addinvoice.callbacks;

import android.app.Activity;
import android.widget.Toast;

import app.common.ApiCallback;

import app.util.AppUtils;

import com.belvinia.belvinia.ui.invoices.addinvoice.RaiseEditInvoiceActivity;

import com.google.gson.JsonObject;

import retrofit2.Response;

public class InvoiceEditCallback implements ApiCallback.ResultCallback<JsonObject> {

    public final RaiseEditInvoiceActivity activity;

    public InvoiceEditCallback(final RaiseEditInvoiceActivity activity) {

        this.activity = activity;
    }


    @Override
    public void onResult(String errMsg, Response<JsonObject> response) {

        AppUtils.dismissDialog(activity.progressDialog);

        if (errMsg == null) {

            activity.setResult(Activity.RESULT_OK);
            activity.finish();

        } else {

            Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
        }
    }

}
