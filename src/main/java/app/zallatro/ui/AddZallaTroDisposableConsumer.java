package app.zallatro.ui;

import com.belvinia.belvinia.ui.zallatro.AddZallaTroActivity;

/**
 * Casts each object to k.b.p.b_2, which throws ClassCastException for other types, and passes it
 * to activity.disposables.
 */
public class AddZallaTroDisposableConsumer implements k.b.r.c {

    public final AddZallaTroActivity activity;

    public AddZallaTroDisposableConsumer(AddZallaTroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object object) {
        k.b.p.b_2 disposable = (k.b.p.b_2) object;
        activity.disposables.b(disposable);
    }
}
