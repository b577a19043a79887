/*
 * Carries the NewNotesActivity to MentionListAdapter, whose click handler casts its listener to
 * this type to reach the activity's Mentions helper.
 */
package app.notes;

import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

public class NewNotesMentionListener implements MentionListAdapter.MentionSelectListener {
    public final NewNotesActivity activity;

    public NewNotesMentionListener(NewNotesActivity activity) {
        this.activity = activity;
    }
}
