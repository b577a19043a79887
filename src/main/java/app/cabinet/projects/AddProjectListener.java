/*
 * Starts the add-project screen with request code 0 when the device is online, so the fragment's
 * onActivityResult can query the list again after a RESULT_OK return. When offline it only shows a
 * short toast and nothing is started.
 */
package app.cabinet.projects;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.ui.cabinet.addproject.AddEditProjectActivity;

public class AddProjectListener implements View.OnClickListener {

    private final ProjectListFragment fragment;

    public AddProjectListener(ProjectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // connectionChecker is created in the fragment's onViewCreated, so this click must not be
        // handled before the view exists.
        if (fragment.connectionChecker.isConnected2()) {
            fragment.startActivityForResult(
                    new Intent(fragment.getContext(), AddEditProjectActivity.class),
                    0
            );
        }
        else {
            Toast.makeText(fragment.getContext(), "Not connected to the internet", Toast.LENGTH_SHORT).show();
        }
    }

}
