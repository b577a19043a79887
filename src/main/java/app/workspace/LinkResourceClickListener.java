/*
 * Opens LinkClientResourceActivity with the same filter_cont mode as the contact filter, but sends
 * an empty JSON list instead of the contacts held in filterState; the result returns under request
 * code 99.
 */
package app.workspace;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

import java.util.ArrayList;

public class LinkResourceClickListener implements View.OnClickListener {

    public final WorkspaceFragment fragment;

    public LinkResourceClickListener(WorkspaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), LinkClientResourceActivity.class)
                .putExtra("filter_cont", new Gson().toJson(new ArrayList<>()))
                .putExtra("resource", "filter_cont"), 99);
    }
}
