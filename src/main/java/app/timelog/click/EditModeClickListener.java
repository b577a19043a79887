/*
 * Click listener that switches AddTimeLogActivity into editing. It sets isFromEmbedded, rebuilds
 * the options menu, shows the reset and save buttons, and closes the dialog that offered the
 * choice.
 */
package app.timelog.click;

import android.view.View;

import com.belvinia.belvinia.ui.module.timelog.AddTimeLogActivity;

public class EditModeClickListener implements View.OnClickListener {

    public final AddTimeLogActivity activity;
    public final androidx.appcompat.app.AlertDialog dialog;

    public EditModeClickListener(AddTimeLogActivity activity, androidx.appcompat.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.isFromEmbedded = true;
        // The menu is rebuilt after the flag changes so it can reflect the new isFromEmbedded
        // value.
        activity.invalidateOptionsMenu();
        activity.resetButton.setVisibility(View.VISIBLE);
        activity.saveButton.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }
}
