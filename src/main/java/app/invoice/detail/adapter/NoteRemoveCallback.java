/*
 * Applies the API result of deleting a note. It dismisses the progress dialog, then either removes
 * the note from the activity's list and its adapter row, or shows the error text.
 */
package app.invoice.detail.adapter;

import android.app.Activity;
import android.widget.Toast;

import app.common.ApiCallback;
import app.util.AppUtils;
import com.belvinia.belvinia.ui.module.invoices.invoicedetail.InvoiceResourceActivity;
import com.google.gson.JsonObject;
import retrofit2.Response;

public class NoteRemoveCallback implements ApiCallback.ResultCallback<JsonObject> {

    public final InvoiceResourceActivity activity;
    public final int position;

    public NoteRemoveCallback(InvoiceResourceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResult(String error, Response<JsonObject> response) {
        // The dialog is dismissed before the branch, so it closes on both success and failure.
        AppUtils.dismissDialog(activity.progressDialog);
        if (error == null) {
            // The notes list is one behind the adapter position. For example, position 3 removes
            // list element 2, while notifyItemRemoved still receives 3.
            activity.notes.remove(position - 1);
            activity.notesAdapter.notifyItemRemoved(position);
            // RESULT_OK is set without finishing, so the opener receives it whenever this screen
            // later closes.
            activity.setResult(Activity.RESULT_OK);
        } else {
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }

}
