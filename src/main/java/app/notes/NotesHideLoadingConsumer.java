/*
 * On subscription, hides the add-note progress indicator, shows the add button again and registers
 * the Disposable with the activity so it can be disposed later.
 */
package app.notes;

import android.view.View;

import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

public class NotesHideLoadingConsumer implements io.reactivex.functions.Consumer {
    public final NewNotesActivity activity;

    public NotesHideLoadingConsumer(NewNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // Anything other than a Disposable makes this cast throw.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        activity.addNoteProgress.setVisibility(View.GONE);
        activity.addNoteButton.setVisibility(View.VISIBLE);
        activity.disposables.add(disposable);
    }
}
