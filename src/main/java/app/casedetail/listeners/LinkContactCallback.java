/*
 * First step of linking a contact. A successful response hands the same Contact on to
 * LinkCaseContactsActivity.linkContactToCase. An HTTP error or a network failure shows a toast and
 * dismisses the progress dialog.
 */
package app.casedetail.listeners;

import android.widget.Toast;

import com.belvinia.belvinia.data.api.Contact;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.ui.workspace.casedetail.LinkCaseContactsActivity;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

import app.util.AppUtils;

public class LinkContactCallback implements Callback<ContactLight> {

    public final LinkCaseContactsActivity activity;
    public final Contact contact;

    public LinkContactCallback(LinkCaseContactsActivity activity, Contact contact) {
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public void onFailure(Call<ContactLight> call, Throwable t) {
        Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
        t.printStackTrace();
        AppUtils.dismissDialog(activity.progressDialog);
    }

    @Override
    public void onResponse(Call<ContactLight> call, Response<ContactLight> response) {
        // When response.isSuccessful() is true, linking continues with the same contact.
        if (response.isSuccessful()) {
            // The progress dialog is not dismissed on this path, and the returned ContactLight
            // body is not read.
            LinkCaseContactsActivity.linkContactToCase(activity, contact);
        } else {
            Toast.makeText(activity, "An error occurred", Toast.LENGTH_SHORT).show();
            AppUtils.dismissDialog(activity.progressDialog);
        }
    }
}
