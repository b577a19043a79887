/*
 * Positive-button handler for the delete prompt built in DeleteNoteClickListener; it calls the
 * static NotesDetailActivity.confirmDelete with the stored activity.
 */
package app.notes;

import android.content.DialogInterface;

import com.belvinia.belvinia.ui.module.notes.NotesDetailActivity;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final NotesDetailActivity activity;

    public ConfirmDeleteListener(NotesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        NotesDetailActivity.confirmDelete(activity);
    }
}
