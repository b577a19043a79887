/*
 * Opens the client-resource linking screen for contacts, passing the fragment's current
 * filters.contactList as Gson JSON under "filter_cont" so the existing selection is handed over.
 * It uses request code 99, the same key and code that ClearContactFilterListener uses with an
 * empty list.
 */
package app.cabinet.projects;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

public class LinkContactClickListener implements View.OnClickListener {

    public final ProjectListFragment fragment;

    public LinkContactClickListener(ProjectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        fragment.startActivityForResult(
                new Intent(fragment.getContext(), LinkClientResourceActivity.class)
                        .putExtra("filter_cont", new Gson().toJson(fragment.filters.contactList))
                        .putExtra("resource", "filter_cont"), 99
        );
    }
}
