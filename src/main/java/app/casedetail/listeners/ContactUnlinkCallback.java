/*
 * Retrofit callback for unlinking a contact from a case in LinkCaseContactsActivity. Every
 * outcome, network failure included, dismisses the activity's progress dialog and shows a toast.
 */
package app.casedetail.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.workspace.casedetail.LinkCaseContactsActivity;

import app.util.AppUtils;
import com.google.gson.JsonObject;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public class ContactUnlinkCallback implements Callback<JsonObject> {

    public final LinkCaseContactsActivity activity;
    /**
     * Index into linkedContacts of the row to drop; it must still point at the unlinked contact
     * when the response arrives.
     */
    public final int position;

    public ContactUnlinkCallback(LinkCaseContactsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // A network failure leaves the list and the activity result unchanged.
        AppUtils.dismissDialog(activity.progressDialog);
        Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
        t.printStackTrace();
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Only when response.isSuccessful() is true is the dialog dismissed, the row removed and RESULT_OK
        // set. Otherwise the dialog is dismissed and an error is shown.
        if (response.isSuccessful()) {
            AppUtils.dismissDialog(activity.progressDialog);
            activity.setResult(Activity.RESULT_OK);
            // The item is removed from the backing list before notifyItemRemoved so the adapter
            // and its data agree when the row animates out.
            activity.linkedContacts.remove(position);
            activity.adapter.notifyItemRemoved(position);
            Toast.makeText(activity, "Successfully unlinked client", Toast.LENGTH_SHORT).show();
        } else {
            AppUtils.dismissDialog(activity.progressDialog);
            Toast.makeText(activity, "Unable to unlink client", Toast.LENGTH_SHORT).show();
        }
    }

}
