package app.zallatro.ui;

import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

/**
 * Casts each object to Disposable, which throws ClassCastException for other types, and passes it
 * to activity.disposables.
 */
public class AddZallaTroDisposableConsumer implements io.reactivex.functions.Consumer {

    public final AddZallaTroActivity activity;

    public AddZallaTroDisposableConsumer(AddZallaTroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) object;
        activity.disposables.add(disposable);
    }
}
