/*
 * Closes the dialog whose button was pressed; the fragment passed in is not kept.
 */
package app.settings;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnClickListener {

    public DismissListener(SettingsFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
