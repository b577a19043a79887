/*
 * Opens the client-resource picker to choose an invoice company. The current selection, if any, is
 * passed along as a JSON list.
 */
package app.casedetail.listeners;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.ScheduleInvoiceActivity;

import java.util.ArrayList;

public class InvoiceCompanyLinkListener implements View.OnClickListener {

    public final ScheduleInvoiceActivity activity;

    public InvoiceCompanyLinkListener(ScheduleInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no company selected the list stays empty and Gson sends "[]". With one selected, it
        // sends a one-element array.
        ArrayList<IdValueModel> inv_comp = new ArrayList();
        if (activity.selectedCompanyModel != null) inv_comp.add(activity.selectedCompanyModel);
        // The picker's result comes back to the activity's onActivityResult with request code 99.
        // The "resource" extra names which list the picker is editing.
        activity.startActivityForResult(new Intent(activity, LinkClientResourceActivity.class)
                .putExtra("inv_comp", new Gson().toJson(inv_comp))
                .putExtra("resource", "inv_comp"), 99);
    }
}
