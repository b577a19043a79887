/*
 * Casts each received value to an RxJava Disposable and adds it to the modal's disposables; a
 * value of any other type throws ClassCastException.
 */
package app.ui.documents.upload;

import com.belvinia.belvinia.ui.module.documents.AddDocumentModal;

public class SubscriptionConsumer implements io.reactivex.functions.Consumer {
    public final AddDocumentModal modal;

    public SubscriptionConsumer(AddDocumentModal modal) {
        this.modal = modal;
    }

    @Override
    public void accept(Object o) {
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        modal.disposables.add(disposable);
    }
}
