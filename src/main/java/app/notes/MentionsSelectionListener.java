package app.notes;

import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

import g.o.a.g_2;

/**
 * Holds the activity only and declares no methods of its own.
 */
public class MentionsSelectionListener implements g_2 {
    public final NewNotesActivity activity;

    public MentionsSelectionListener(NewNotesActivity activity) {
        this.activity = activity;
    }
}
