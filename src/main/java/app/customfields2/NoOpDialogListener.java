/*
 * Dialog button listener whose click does nothing, so the dialog only closes by its default
 * handling; the constructor ignores the activity passed in.
 */
package app.customfields2;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.newcustomfields.ViewNewCustomFieldsActivity;

public class NoOpDialogListener implements android.content.DialogInterface.OnClickListener {
    public NoOpDialogListener(final ViewNewCustomFieldsActivity viewNewCustomFieldsActivity) {
    }

    @Override
    public void onClick(final android.content.DialogInterface dialogInterface, int i) {
        // do nothing - no op dialog
    }
}
