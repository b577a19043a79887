/*
 * Opens the link-resource picker from the contact form and passes the currently selected company
 * as a JSON list.
 */
package app.contacts.ui;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.db.IdValueModel;
import com.belvinia.belvinia.ui.contacts.AddEditContactActivity;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

import java.util.ArrayList;
import java.util.List;

public class LinkClientResourceClickListener implements View.OnClickListener {

    public final AddEditContactActivity activity;

    public LinkClientResourceClickListener(AddEditContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The list holds at most one entry; with no selected company, the picker receives the
        // empty JSON array "[]".
        List<IdValueModel> companies = new ArrayList<>();

        if (activity.selectedCompany != null) {
            companies.add(activity.selectedCompany);
        }

        Gson gson = new Gson();
        // The JSON goes under the "con_comp" extra, and the "resource" extra carries that same
        // string.
        Intent addLinkedResourceIntent = new Intent(activity, LinkClientResourceActivity.class)
                .putExtra("con_comp", gson.toJson(companies))
                .putExtra("resource", "con_comp");

        // Request code 5 is the value the activity receives back in its result callback when the
        // picker returns.
        activity.startActivityForResult(addLinkedResourceIntent, 5);
    }
}
