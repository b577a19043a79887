package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

public class DocumentFieldDisposableConsumer2 implements k.b.r.c {
    public final DocumentFieldActivity activity;

    public DocumentFieldDisposableConsumer2(DocumentFieldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        // Shows the progress dialog, then adds the object to activity.disposables. A non-k.b.p.b_2
        // argument fails the cast.
        k.b.p.b_2 disposable = (k.b.p.b_2) obj;
        DocumentFieldActivity.showProgressDialog(activity);
        activity.disposables.b(disposable);
    }
}
