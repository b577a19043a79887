/*
 * Acts on the option picked in the long-press dialog. Edit opens the add screen pre-filled with
 * the alert as JSON, and delete asks for confirmation first.
 */
package app.activealerts.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.Gson;
import com.belvinia.belvinia.data.api.ActiveAlert;
import com.belvinia.belvinia.ui.activealerts.AddActiveAlertActivity;

import java.util.List;

public class AlertOptionsClickListener implements DialogInterface.OnClickListener {

    public final ActiveAlertsFragment fragment;
    public final List options;
    public final int position;

    public AlertOptionsClickListener(ActiveAlertsFragment fragment, List options, int position) {
        this.fragment = fragment;
        this.options = options;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes the same list the dialog was built from. The label is lower-cased and
        // matched by substring, so "Edit Alert" becomes "edit alert" and takes the edit branch.
        String selected = ((String) options.get(which)).toLowerCase();
        if (selected.contains("edit")) {
            ActiveAlert alert = fragment.alerts.get(position);
            Intent intent = new Intent(fragment.context, AddActiveAlertActivity.class);
            intent.putExtra("alert", new Gson().toJson(alert));
            // Request code 99 makes the fragment reload alerts when the add screen returns
            // RESULT_OK.
            fragment.startActivityForResult(intent, 99);
        } else if (selected.contains("delete")) {
            ActiveAlertsFragment.confirmDelete(fragment, position);
        }
    }
}
