/*
 * Opens the add screen for the fragment's current cabinet when clicked, passing the cabinet key as
 * the "resource" extra.
 */
package app.zallatro.ui;

import android.content.Intent;
import android.view.View;

import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

public class AddCabinetClickListener implements View.OnClickListener {
    public final ZallaTroListFragment fragment;

    public AddCabinetClickListener(ZallaTroListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getContext(), AddZallaTroActivity.class)
                .putExtra("resource", fragment.cabinetKey);
        // The result comes back to the fragment's onActivityResult under request code 3.
        fragment.startActivityForResult(intent, 3);
    }
}
