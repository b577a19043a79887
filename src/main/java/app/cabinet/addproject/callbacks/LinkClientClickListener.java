/*
 * Opens LinkClientResourceActivity on click to pick a client company for the project, sending the
 * current selection as a JSON list under "proj_comp".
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

public class LinkClientClickListener implements View.OnClickListener {

    public final AddEditProjectActivity activity;

    public LinkClientClickListener(AddEditProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The list holds at most one item, the current company, and is empty ("[]" in JSON) when
        // none is chosen.
        List<IdValueModel> items = new ArrayList<>();
        if (activity.selectedCompany != null) {
            items.add(activity.selectedCompany);
        }
        // Request code 99 differs from the 199 used by LinkContactClickListener, so the two
        // results can be told apart.
        activity.startActivityForResult(new Intent(activity, LinkClientResourceActivity.class)
                .putExtra("proj_comp", new Gson().toJson(items))
                .putExtra("resource", "proj_comp"), 99);
    }
}
