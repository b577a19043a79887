/*
 * Sends a new listing for the modal's case when save is tapped. It reads court and item text,
 * joins the bench and attorney entry rows with modal.collectEntries, and posts them with the
 * modal's usercase_id and listing_date.
 */
package app.casedetail.listeners;

import android.view.View;

import com.belvinia.belvinia.data.api.ListingPOST;
import com.belvinia.belvinia.ui.workspace.casedetail.AddListingModal;

import app.network.ApiClient;

public class ListingSaveClickListener implements View.OnClickListener {

    public final AddListingModal modal;

    public ListingSaveClickListener(AddListingModal modal) {
        this.modal = modal;
    }

    @Override
    public void onClick(View view) {
        String court = modal.court_num_edit.getText().toString();
        String item = modal.item_num_edit.getText().toString();
        String bench = modal.collectEntries(modal.bench_layout);
        String attorney = modal.collectEntries(modal.attorney_layout);

        ApiClient client = ApiClient.getInstance(modal);
        // AddListingDisposableConsumer runs at subscription, before the request.
        // AddListingResponseCallback then handles the result.
        client.clientV2.addListing(new ListingPOST(modal.usercase_id, modal.listing_date, court, item, bench, attorney))
                .compose(ApiClient::applySchedulers)
                .doOnSubscribe(new AddListingDisposableConsumer(modal))
                .subscribe(new AddListingResponseCallback(modal));
    }

}
