package app.casedetail.listeners;

import com.belvinia.belvinia.ui.workspace.casedetail.AddListingModal;

import k.b.p.b_2;

/**
 * Keeps the received b_2 in the modal's disposables.
 */
public class AddListingDisposableConsumer implements k.b.r.c {
    public final AddListingModal modal;

    public AddListingDisposableConsumer(AddListingModal modal) {
        this.modal = modal;
    }

    @Override
    public void accept(Object d) {
        b_2 disposable = (b_2) d;
        modal.disposables.b(disposable);
    }
}
