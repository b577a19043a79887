/*
 * Result callback for linking a client contact to a case in LinkCaseContactsActivity. On success
 * it dismisses progress, sets RESULT_OK and appends a ContactLight built from the held Contact. On
 * error it dismisses progress and toasts the message.
 */
package app.casedetail.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.data.api.Contact;
import com.belvinia.belvinia.data.api.ContactLight;
import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.ui.workspace.casedetail.LinkCaseContactsActivity;

import app.common.ApiCallback;
import app.util.AppUtils;
import retrofit2.Response;

public class LinkClientCallback implements ApiCallback.ResultCallback<Case> {

    public final LinkCaseContactsActivity activity;
    public final Contact contact;

    public LinkClientCallback(LinkCaseContactsActivity activity, Contact contact) {
        this.activity = activity;
        this.contact = contact;
    }

    @Override
    public void onResult(String error, Response<Case> response) {

        if (error == null) {
            AppUtils.dismissDialog(activity.progressDialog);
            activity.setResult(Activity.RESULT_OK);
            Toast.makeText(activity, "Successfully linked client", Toast.LENGTH_SHORT).show();
            // The new row comes from the Contact held here; the Case in the response is not read.
            activity.linkedContacts.add(new ContactLight(contact.getId(), contact.getEmail(),
                    contact.getContact(), contact.getFile_number(), contact.getSortBy()));
            // The whole list is redrawn after the append, not just the new row.
            activity.adapter.notifyDataSetChanged();
        } else {
            AppUtils.dismissDialog(activity.progressDialog);
            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
        }
    }
}
