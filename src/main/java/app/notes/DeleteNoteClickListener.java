/*
 * Click handler that asks the user to confirm deleting a note, wiring Yes to ConfirmDeleteListener
 * and No to CancelDialogListener.
 */
package app.notes;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.belvinia.belvinia.ui.module.notes.NotesDetailActivity;

public class DeleteNoteClickListener implements View.OnClickListener {
    public final NotesDetailActivity activity;

    public DeleteNoteClickListener(NotesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Without a connection the click does nothing at all: no dialog and no message is shown.
        if (activity.networkHelper.isConnected()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Delete this note?");
            builder.setPositiveButton("Yes", new ConfirmDeleteListener(activity));
            builder.setNegativeButton("No", new CancelDialogListener(activity));
            builder.show();
        }
    }
}
