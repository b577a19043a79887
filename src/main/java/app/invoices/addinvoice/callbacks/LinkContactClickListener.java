/*
 * Opens the contact picker with request code 199. The current contact is sent as a JSON list under
 * "inv_cont" (an empty list when none is set), together with the resource type "inv_cont". When a
 * company is selected, it is also sent under "rel_res" as a single JSON object rather than a list.
 */
package app.invoices.addinvoice.callbacks;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;
import com.belvinia.belvinia.ui.invoices.addinvoice.RaiseEditInvoiceActivity;

import java.util.ArrayList;
import java.util.List;

public class LinkContactClickListener implements View.OnClickListener {

    public final RaiseEditInvoiceActivity activity;

    public LinkContactClickListener(final RaiseEditInvoiceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        final List<IdValueModel> contactList = new ArrayList<>();

        if (activity.selectedContact != null) {

            contactList.add(activity.selectedContact);
        }

        // The two branches differ only in the "rel_res" extra and share the same request code. Any
        // change to the other extras must be made in both branches.
        if (activity.selectedCompany != null) {

            activity.startActivityForResult(new Intent(activity,
                    LinkClientResourceActivity.class)
                    .putExtra("rel_res", new Gson().toJson(activity.selectedCompany))
                    .putExtra("inv_cont", new Gson().toJson(contactList))
                    .putExtra("resource", "inv_cont"), 199);

        } else {

            activity.startActivityForResult(new Intent(activity,
                    LinkClientResourceActivity.class)
                    .putExtra("inv_cont", new Gson().toJson(contactList))
                    .putExtra("resource", "inv_cont"), 199);
        }
    }
}
