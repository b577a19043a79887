/*
 * Runs when a DocumentFieldActivity subscription starts. It shows that activity's refresh
 * indicator and keeps the Disposable in the activity's disposables collection.
 */
package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

public class DocumentFieldDisposableConsumer implements io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> {

    public final DocumentFieldActivity activity;

    public DocumentFieldDisposableConsumer(DocumentFieldActivity activity) {

        this.activity = activity;
    }

    @Override
    public void accept(io.reactivex.disposables.Disposable disposable) {
        DocumentFieldActivity.showRefresh(activity);
        activity.disposables.add(disposable);
    }
}
