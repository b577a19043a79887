/*
 * Dismisses the clicked dialog. The fragment passed to the constructor is ignored, so every
 * instance behaves the same.
 */
package app.settings;

import android.content.DialogInterface;

public class DismissDialogCancelListener implements DialogInterface.OnClickListener {
    
    /**
     * Constructor
     */

    public DismissDialogCancelListener(SettingsFragment fragment) {}


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
