/*
 * Casts the object it is given to a Disposable, tells the activity through its static
 * onRequestStarted, then adds it to the activity's disposables.
 */
package app.customfields2;

import com.belvinia.belvinia.ui.module.newcustomfields.DocumentFieldActivity;

public class DocumentUploadStartConsumer implements io.reactivex.functions.Consumer {
    public final DocumentFieldActivity activity;

    public DocumentUploadStartConsumer(DocumentFieldActivity documentFieldActivity) {
        this.activity = documentFieldActivity;
    }

    @Override
    public void accept(Object obj) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) obj;
        DocumentFieldActivity.onRequestStarted(this.activity);
        this.activity.disposables.add(disposable);
    }
}
