/*
 * Opens the client picker with request code 99. It sends the currently selected company as a JSON
 * list under "inv_comp", together with the resource type "inv_comp".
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

public class LinkClientClickListener implements View.OnClickListener {

    public final RaiseEditInvoiceActivity activity;

    public LinkClientClickListener(final RaiseEditInvoiceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {

        // The company is wrapped in a list, so the extra is always a JSON array: it holds one
        // element when a company is selected and is empty otherwise.
        final List<IdValueModel> clientList = new ArrayList<>();

        if (activity.selectedCompany != null) {

            clientList.add(activity.selectedCompany);
        }

        final Intent intent = new Intent(activity,
                LinkClientResourceActivity.class)
                .putExtra("inv_comp", new Gson().toJson(clientList))
                .putExtra("resource", "inv_comp");

        activity.startActivityForResult(intent, 99);
    }
}
