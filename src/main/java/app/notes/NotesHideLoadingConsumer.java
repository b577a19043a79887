package app.notes;

import android.view.View;

import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

/**
 * Restores the add button and hides its progress, then keeps the disposable; other types fail the
 * cast.
 */
public class NotesHideLoadingConsumer implements k.b.r.c {
    public final NewNotesActivity activity;

    public NotesHideLoadingConsumer(NewNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        k.b.p.b_2 disposable = (k.b.p.b_2) o;
        activity.addNoteProgress.setVisibility(View.GONE);
        activity.addNoteButton.setVisibility(View.VISIBLE);
        activity.disposables.b(disposable);
    }
}
