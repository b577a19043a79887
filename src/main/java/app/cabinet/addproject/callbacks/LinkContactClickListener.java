/*
 * Opens LinkClientResourceActivity on click to pick a contact, sending the current contact as a
 * JSON list of zero or one item under "proj_cont".
 */
package app.cabinet.addproject.callbacks;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

import java.util.ArrayList;
import java.util.List;

public class LinkContactClickListener implements View.OnClickListener {

    public final AddEditProjectActivity activity;

    public LinkContactClickListener(AddEditProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        List<IdValueModel> clts = new ArrayList<>();
        if (activity.selectedContact != null) {
            clts.add(activity.selectedContact);
        }
        // With a company chosen, that company object (not a list) is also sent under "rel_res".
        // Without one, only the contact list goes. Both paths use request code 199 and resource
        // "proj_cont".
        if (activity.selectedCompany != null) {
            activity.startActivityForResult(new Intent(activity, LinkClientResourceActivity.class)
                    .putExtra("rel_res", new Gson().toJson(activity.selectedCompany))
                    .putExtra("proj_cont", new Gson().toJson(clts))
                    .putExtra("resource", "proj_cont"), 199);
        } else {
            activity.startActivityForResult(new Intent(activity, LinkClientResourceActivity.class)
                    .putExtra("proj_cont", new Gson().toJson(clts))
                    .putExtra("resource", "proj_cont"), 199);
        }
    }
}
