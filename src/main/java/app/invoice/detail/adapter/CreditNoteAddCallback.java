/*
 * Handles the API result of adding a credit note. The progress dialog is dismissed first on both
 * paths; on success the user sees a confirmation, RESULT_OK is set and the screen closes, and on
 * failure the error text is shown and the screen stays open.
 */
package app.invoice.detail.adapter;

import android.app.Activity;
import android.widget.Toast;

import app.common.ApiCallback;
import app.util.AppUtils;
import com.belvinia.belvinia.ui.module.invoices.invoicedetail.AddEditCreditNoteActivity;
import com.google.gson.JsonArray;
import retrofit2.Response;

public class CreditNoteAddCallback implements ApiCallback.ResultCallback<JsonArray> {

    public final AddEditCreditNoteActivity activity;

    public CreditNoteAddCallback(AddEditCreditNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String error, Response<JsonArray> response) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (error == null) {
            Toast.makeText(activity, "Credit note added successfully", Toast.LENGTH_SHORT).show();
            // The result is set before finish so that the screen which opened this one receives
            // RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
