/*
 * Opens the client-resource linking screen for companies, passing the fragment's current
 * filters.clientList as Gson JSON under "filter_comp" so the existing selection is handed over. It
 * uses request code 199, the same key and code that ClearCompanyFilterListener uses with an empty
 * list.
 */
package app.cabinet.projects;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

public class LinkCompanyClickListener implements View.OnClickListener {

    public final ProjectListFragment fragment;

    public LinkCompanyClickListener(ProjectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        fragment.startActivityForResult(
                new Intent(fragment.getContext(), LinkClientResourceActivity.class)
                        .putExtra("filter_comp", new Gson().toJson(fragment.filters.clientList))
                        .putExtra("resource", "filter_comp"), 199
        );
    }
}
