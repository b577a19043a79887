/*
 * On subscription, shows the progress bar and adds the Disposable to the activity's disposables; a
 * non-Disposable argument makes the cast throw.
 */
package app.notes;

import android.view.View;

import com.belvinia.belvinia.ui.module.notes.NewNotesActivity;

public class NotesShowLoadingConsumer implements io.reactivex.functions.Consumer {
    public final NewNotesActivity activity;

    public NotesShowLoadingConsumer(NewNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.disposables.add(disposable);
    }
}
