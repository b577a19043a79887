package app.ui.documents.upload;

import com.belvinia.belvinia.ui.module.documents.AddDocumentModal;

/**
 * Casts each received object and hands it to modal.disposables. Any other type throws
 * ClassCastException.
 */
public class SubscriptionConsumer implements k.b.r.c {
    public final AddDocumentModal modal;

    public SubscriptionConsumer(AddDocumentModal modal) {
        this.modal = modal;
    }

    @Override
    public void accept(Object o) {
        k.b.p.b_2 disposable = (k.b.p.b_2) o;
        modal.disposables.b(disposable);
    }
}
