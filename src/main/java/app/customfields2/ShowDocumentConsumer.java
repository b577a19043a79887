package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

/**
 * Shows loading, then passes the disposable to activity.disposables. An argument that is not a Disposable
 * throws ClassCastException.
 */
public class ShowDocumentConsumer implements io.reactivex.functions.Consumer {
    public final DocumentFieldActivity activity;

    public ShowDocumentConsumer(DocumentFieldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        DocumentFieldActivity.showLoading(activity);
        activity.disposables.add(disposable);
    }
}
