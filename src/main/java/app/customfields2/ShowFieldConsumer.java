package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

/**
 * Shows loading, then passes the disposable to activity.disposables. An argument of another type
 * throws ClassCastException.
 */
public class ShowFieldConsumer implements k.b.r.c {
    public final DocumentFieldActivity activity;

    public ShowFieldConsumer(DocumentFieldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        k.b.p.b_2 disposable = (k.b.p.b_2) o;
        DocumentFieldActivity.showLoading(activity);
        activity.disposables.b(disposable);

    }
}
