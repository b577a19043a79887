package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

public class DocumentDeleteStartConsumer implements io.reactivex.functions.Consumer {
    public final DocumentFieldActivity activity;

    public DocumentDeleteStartConsumer(DocumentFieldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        // Shows the progress dialog, then adds the object to activity.disposables. A non-Disposable
        // argument fails the cast.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        DocumentFieldActivity.showProgressDialog(activity);
        activity.disposables.add(disposable);
    }
}
