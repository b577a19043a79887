/*
 * Applies the API result of deleting a credit note. It dismisses the progress dialog, then either
 * removes the row at the captured position from the list and the adapter, or shows the error.
 */
package app.invoice.detail.adapter;

import android.app.Activity;
import android.widget.Toast;

import app.common.ApiCallback;
import app.util.AppUtils;
import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceResourceActivity;
import com.google.gson.JsonObject;
import retrofit2.Response;

public class CreditNoteRemoveCallback implements ApiCallback.ResultCallback<JsonObject> {

    public final InvoiceResourceActivity activity;
    public final int position;

    public CreditNoteRemoveCallback(InvoiceResourceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(String error, Response<JsonObject> response) {
        AppUtils.dismissDialog(activity.progressDialog);
        if (error == null) {
            // The list is changed before notifyItemRemoved, so the adapter already reports the
            // smaller count when the RecyclerView updates.
            activity.creditNotes.remove(position);
            activity.creditNotesAdapter.notifyItemRemoved(position);
            // RESULT_OK is set without finishing, so the opener receives it whenever this screen
            // later closes.
            activity.setResult(Activity.RESULT_OK);
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }

}
