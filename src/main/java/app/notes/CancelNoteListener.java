/*
 * Click handler that passes each view click to the static NewNotesActivity.cancelNote for the
 * activity it was built with.
 */
package app.notes;

import android.view.View;

import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

public class CancelNoteListener implements View.OnClickListener {
    public final NewNotesActivity activity;

    public CancelNoteListener(NewNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NewNotesActivity.cancelNote(activity);
    }
}
