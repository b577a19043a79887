/*
 * Opens the link screen so the user can pick contacts for the company being edited. It passes the
 * current selection as JSON and the resource key, and uses request code 7 for the result.
 */
package app.contacts.ui;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.contacts.AddEditCompanyActivity;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

public class CompanyContactsLinkListener implements View.OnClickListener {
    public final AddEditCompanyActivity activity;

    public CompanyContactsLinkListener(AddEditCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The same key, comp_con, names both the extra holding the selection and the resource
        // type.
        this.activity.startActivityForResult(new Intent(this.activity, LinkClientResourceActivity.class)
                .putExtra("comp_con", new Gson().toJson(this.activity.selectedContacts))
                .putExtra("resource", "comp_con"), 7);
    }
}
