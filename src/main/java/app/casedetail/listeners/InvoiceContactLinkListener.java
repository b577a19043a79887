/*
 * Opens the client-resource picker to choose an invoice contact, with request code 199. The
 * current contact, if any, is sent as a JSON list. When a company is already chosen, it is also
 * sent as related-resource context.
 */
package app.casedetail.listeners;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;
import com.belvinia.belvinia.ui.workspace.casedetail.ScheduleInvoiceActivity;

import java.util.ArrayList;

public class InvoiceContactLinkListener implements View.OnClickListener {

    public final ScheduleInvoiceActivity activity;

    public InvoiceContactLinkListener(ScheduleInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This list holds at most one entry, so the extra is "[]" or a one-element array.
        ArrayList<IdValueModel> cont_ids = new ArrayList();
        if (activity.selectedContactModel != null) cont_ids.add(activity.selectedContactModel);
        if (activity.selectedCompanyModel!=null)
        {
        // "rel_res" holds the company as a single JSON object, not a list, unlike "inv_cont".
        activity.startActivityForResult(new Intent(activity, LinkClientResourceActivity.class)
                .putExtra("rel_res",new Gson().toJson(activity.selectedCompanyModel))
                .putExtra("inv_cont", new Gson().toJson(cont_ids))
                .putExtra("resource", "inv_cont"), 199);
        }
        else
        {
            // Without a company the intent is the same except that the "rel_res" extra is left
            // out.
            activity.startActivityForResult(new Intent(activity, LinkClientResourceActivity.class)
                    .putExtra("inv_cont", new Gson().toJson(cont_ids))
                    .putExtra("resource", "inv_cont"), 199);
        }
    }
}
