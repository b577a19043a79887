package app.casedetail.listeners;

import android.view.View;

import com.belvinia.belvinia.data.api.ListingPOST;
import com.belvinia.belvinia.ui.workspace.casedetail.AddListingModal;

import app.network.ApiClient;

/**
 * Submits a new listing built from the modal's fields.
 */
public class ListingSaveClickListener implements View.OnClickListener {

    public final AddListingModal modal;

    public ListingSaveClickListener(AddListingModal modal) {
        this.modal = modal;
    }

    @Override
    public void onClick(View view) {
        String court = modal.courtNumEdit.getText().toString();
        String item = modal.itemNumEdit.getText().toString();
        // Bench and attorney are gathered from their layouts by collectEntries. Court and item are
        // sent exactly as typed.
        String bench = modal.collectEntries(modal.benchLayout);
        String attorney = modal.collectEntries(modal.attorneyLayout);

        ApiClient client = ApiClient.getInstance(modal);
        // Each click sends a separate addListing request.
        client.clientV2.addListing(new ListingPOST(modal.usercaseId, modal.listingDate, court, item, bench, attorney))
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new AddListingDisposableConsumer(modal))
                .subscribe(new AddListingResponseCallback(modal));
    }

}
