/*
 * On subscription to a reload, shows the progress bar, refreshes the mentioned-users display,
 * removes every scroll listener from the notes list and registers the Disposable with the
 * activity.
 */
package app.notes;

import android.view.View;

import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

public class NotesRefreshConsumer implements io.reactivex.functions.Consumer {
    public final NewNotesActivity activity;

    public NotesRefreshConsumer(NewNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.refreshMentionedUsers();
        // This removes the load-more listener added by NotesLoadCallback, which adds a new one
        // when the reload succeeds.
        activity.notesRecycler.clearOnScrollListeners();
        activity.disposables.add(disposable);
    }
}
