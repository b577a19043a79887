package app.casedetail.listeners;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.workspace.casedetail.LinkCaseContactsActivity;

import app.util.AppUtils;
import g.k.d.m_2;
import q.b_2;
import q.c0;
import q.d_2;

/**
 * Result of unlinking a contact at a given position in the linked list.
 */
public class ContactUnlinkCallback implements d_2<m_2> {

    public final LinkCaseContactsActivity activity;
    public final int position;

    public ContactUnlinkCallback(LinkCaseContactsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void a(b_2<m_2> call, Throwable t) {
        AppUtils.dismissDialog(activity.progressDialog);
        Toast.makeText(activity, "Unable to connect", Toast.LENGTH_SHORT).show();
        t.printStackTrace();
    }

    @Override
    public void b(b_2<m_2> call, c0<m_2> response) {
        // Only when response.a() is true is the dialog dismissed, the row removed and RESULT_OK
        // set. Otherwise nothing in this method runs.
        if (response.a()) {
            AppUtils.dismissDialog(activity.progressDialog);
            activity.setResult(Activity.RESULT_OK);
            activity.linkedContacts.remove(position);
            activity.contactsAdapter.i(position);
            Toast.makeText(activity, "Successfully unlinked client", Toast.LENGTH_SHORT).show();
        }
    }

}
