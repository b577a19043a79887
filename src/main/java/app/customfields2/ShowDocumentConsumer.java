package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

/**
 * Shows loading, then passes the disposable to activity.disposables. An argument that is not a b_2
 * throws ClassCastException.
 */
public class ShowDocumentConsumer implements k.b.r.c {
    public final DocumentFieldActivity activity;

    public ShowDocumentConsumer(DocumentFieldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        k.b.p.b_2 disposable = (k.b.p.b_2) o;
        DocumentFieldActivity.showLoading(activity);
        activity.disposables.b(disposable);
    }
}
