/*
 * Opens the add screen for an external resource, passing the cabinet key as the resource and
 * marking it external. Request code 3 makes the fragment reload its list when that screen returns
 * RESULT_OK.
 */
package app.ui.cabinet.resource;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

public class AddResourceClickListener implements View.OnClickListener {

    public final ExternalResourceFragment fragment;

    public AddResourceClickListener(ExternalResourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivityForResult(new Intent(fragment.getContext(),
                AddZallaTroActivity.class)
                .putExtra("external", true)
                .putExtra("resource", fragment.cabinetKey),
                3);
    }
}
