/*
 * Hides the progress bar, then appends a further page of notes to the notes adapter; an error
 * message is shown as a toast instead.
 */
package app.notes;

import android.view.View;
import android.widget.Toast;

import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

import app.notification.text.RequestCallback;

import java.util.List;

public class NotesAppendCallback extends RequestCallback {
    public final NewNotesActivity activity;

    public NotesAppendCallback(NewNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object o, String message) {
        List res = (List) o;
        activity.progressBar.setVisibility(View.GONE);
        if (message == null) {
            if (res != null) {
                NotesAdapter notesAdapter = activity.notesAdapter;
                notesAdapter.notes.addAll(res);
                // The inserted range starts at the old size: with 10 notes and 5 new ones, the
                // size becomes 15 and the range covers positions 10 through 14.
                notesAdapter.notifyItemRangeInserted(notesAdapter.notes.size() - res.size(), res.size());
            }
        } else Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
