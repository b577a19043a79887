package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

public class DocumentFieldDisposableConsumer implements k.b.r.c<k.b.p.b_2> {

    public final DocumentFieldActivity activity;

    public DocumentFieldDisposableConsumer(DocumentFieldActivity activity) {

        this.activity = activity;
    }

    @Override
    public void accept(k.b.p.b_2 disposable) {
        DocumentFieldActivity.showRefresh(activity);
        activity.disposables.b(disposable);
    }
}
