/*
 * Dialog button handler that only dismisses the dialog; the uploader passed to the constructor is
 * not stored.
 */
package app.customfields2;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(CustomFieldsFragment.DocumentUploader uploader) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
