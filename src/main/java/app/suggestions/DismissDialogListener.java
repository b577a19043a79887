/*
 * Closes whatever dialog it is attached to when any of that dialog's buttons is pressed.
 */
package app.suggestions;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener{
    public DismissDialogListener(SuggestionsFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
