/*
 * Consumer for the subscription step of a request: it casts the received object to a Disposable
 * and adds it to the modal's disposables, so the modal holds the subscription.
 */
package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.AddListingModal;

import io.reactivex.disposables.Disposable;

/**
 * Keeps the received Disposable in the modal's disposables.
 */
public class AddListingDisposableConsumer implements io.reactivex.functions.Consumer {
    public final AddListingModal modal;

    public AddListingDisposableConsumer(AddListingModal modal) {
        this.modal = modal;
    }

    @Override
    public void accept(Object d) {
        Disposable disposable = (Disposable) d;
        modal.disposables.add(disposable);
    }
}
