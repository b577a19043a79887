/*
 * Opens the client-resource linking screen for contacts with an empty JSON list under
 * "filter_cont", so the picker starts with no contact selected. It uses request code 99, the same
 * code as LinkContactClickListener, so both results come back under one code.
 */
package app.cabinet.projects;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

import java.util.ArrayList;

public class ClearContactFilterListener implements View.OnClickListener {

    public final ProjectListFragment fragment;

    public ClearContactFilterListener(ProjectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onClick(View v) {
        // The "resource" extra repeats the key of the list extra, which tells the opened screen
        // which extra holds the list.
        fragment.startActivityForResult(
                new Intent(fragment.getContext(), LinkClientResourceActivity.class)
                        .putExtra("filter_cont", new Gson().toJson(new ArrayList<>()))
                        .putExtra("resource", "filter_cont"), 99
        );
    }
}
