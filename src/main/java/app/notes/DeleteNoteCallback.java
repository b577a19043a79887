/*
 * Handles a note-deletion result: on success it shows a confirmation toast, sets RESULT_OK so the
 * caller can tell a note was deleted, and closes the detail screen; otherwise it toasts the error
 * message.
 */
package app.notes;

import android.app.Activity;
import android.widget.Toast;

import com.belvinia.belvinia.ui.module.notes.NotesDetailActivity;

import app.notification.text.RequestCallback;

public class DeleteNoteCallback extends RequestCallback {
    public final NotesDetailActivity activity;

    public DeleteNoteCallback(NotesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object res, String message) {
        if (message == null) {
            Toast.makeText(activity, "Note deleted successfully", Toast.LENGTH_SHORT).show();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
