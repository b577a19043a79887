package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

/**
 * Tells the activity a request has started, then hands the received object to the activity's
 * disposables, in that order.
 */
public class DocumentFieldDisposableConsumer3 implements k.b.r.c {
    public final DocumentFieldActivity activity;

    public DocumentFieldDisposableConsumer3(DocumentFieldActivity documentFieldActivity) {
        this.activity = documentFieldActivity;
    }

    @Override
    public void accept(Object obj) {
        k.b.p.b_2 disposable = (k.b.p.b_2) obj;
        DocumentFieldActivity.onRequestStarted(this.activity);
        this.activity.disposables.b(disposable);
    }
}
