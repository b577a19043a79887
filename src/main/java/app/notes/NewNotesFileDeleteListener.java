/*
 * Carries the NewNotesActivity to FileListAdapter, whose delete handler casts its listener to this
 * type to refresh that activity's files.
 */
package app.notes;

import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

public class NewNotesFileDeleteListener implements FileListAdapter.FileDeleteListener {
    public final NewNotesActivity activity;

    public NewNotesFileDeleteListener(NewNotesActivity activity) {
        this.activity = activity;
    }
}
