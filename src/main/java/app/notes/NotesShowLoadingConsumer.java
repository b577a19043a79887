package app.notes;

import android.view.View;

import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

/**
 * Shows the progress bar, then keeps the disposable; other types fail the cast first.
 */
public class NotesShowLoadingConsumer implements k.b.r.c {
    public final NewNotesActivity activity;

    public NotesShowLoadingConsumer(NewNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        k.b.p.b_2 disposable = (k.b.p.b_2) o;
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.disposables.b(disposable);
    }
}
