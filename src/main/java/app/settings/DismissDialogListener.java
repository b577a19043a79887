/*
 * Closes the clicked dialog. The constructor takes the fragment but stores nothing, so the
 * listener holds no state.
 */
package app.settings;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    /**
     * Constructor
     */

    public DismissDialogListener(SettingsFragment fragment) {}


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
