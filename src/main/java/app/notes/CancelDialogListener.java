/*
 * Dialog button handler that only dismisses the dialog it belongs to; the activity passed to the
 * constructor is not kept.
 */
package app.notes;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.notes.NotesDetailActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(NotesDetailActivity self) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
