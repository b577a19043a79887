/*
 * Opens the link screen for choosing a company group. It wraps the current group, if any, in a
 * list of zero or one item, sends it as JSON with the resource key, and uses request code 6 for
 * the result.
 */
package app.contacts.ui;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.ui.contacts.AddEditCompanyActivity;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

import java.util.ArrayList;

public class CompanyGroupLinkListener implements View.OnClickListener {
    public final AddEditCompanyActivity activity;

    public CompanyGroupLinkListener(AddEditCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ArrayList<IdValueModel> selectedGroup = new ArrayList<>();
        // With no group chosen, an empty list is sent, which serializes as [].
        if (this.activity.selectedGroup != null) {
            selectedGroup.add(this.activity.selectedGroup);
        }
        activity.startActivityForResult(
                new Intent(this.activity, LinkClientResourceActivity.class)
                        .putExtra("comp_cg", new Gson().toJson(selectedGroup))
                        .putExtra("resource", "comp_cg"),
                6
        );
    }
}
