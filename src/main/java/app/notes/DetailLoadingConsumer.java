package app.notes;

import com.belvinia.belvinia.ui.module.notes.NotesDetailActivity;

/**
 * Casts the received object to Disposable, so other types throw, and passes it to
 * activity.disposables.
 */
public class DetailLoadingConsumer implements io.reactivex.functions.Consumer {
    public final NotesDetailActivity activity;

    public DetailLoadingConsumer(NotesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        activity.disposables.add(disposable);
    }
}
