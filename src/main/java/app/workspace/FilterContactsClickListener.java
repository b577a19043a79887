/*
 * Opens LinkClientResourceActivity in contact-filter mode, passing the contacts currently held in
 * filterState as a JSON string.
 */
package app.workspace;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.belvinia.belvinia.ui.contacts.LinkClientResourceActivity;

public class FilterContactsClickListener implements View.OnClickListener {

    public final WorkspaceFragment fragment;

    public FilterContactsClickListener(WorkspaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Request code 99 is also used by LinkResourceClickListener, so both results reach the
        // fragment's onActivityResult under the same code.
        fragment.startActivityForResult(new Intent(fragment.getContext(), LinkClientResourceActivity.class)
                .putExtra("filter_cont", new Gson().toJson(fragment.filterState.contacts))
                .putExtra("resource", "filter_cont"), 99);
    }
}
