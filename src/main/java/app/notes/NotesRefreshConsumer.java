package app.notes;

import android.view.View;

import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

/**
 * The cast runs first, so a wrong type throws before progress or mention state changes.
 */
public class NotesRefreshConsumer implements k.b.r.c {
    public final NewNotesActivity activity;

    public NotesRefreshConsumer(NewNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        k.b.p.b_2 disposable = (k.b.p.b_2) o;
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.refreshMentionedUsers();
        activity.notesRecycler.n();
        activity.disposables.b(disposable);
    }
}
