/*
 * Fills in missing parsed dates on stored listings. It looks up the first case whose usercase_id
 * matches modal.usercase_id exactly, case-sensitively. For each listing that has a date string but
 * no parsed date, it parses the string and writes the listing back. It must run inside a Realm
 * transaction. Listings that already have a parsed date are left alone, so running it again
 * changes nothing new.
 */
package app.casedetail.listeners;

import com.belvinia.belvinia.data.db.Case;
import com.belvinia.belvinia.data.db.Listing;
import com.belvinia.belvinia.ui.workspace.casedetail.AddListingModal;

import app.common.DateFormatUtils;
import app.helpers.AppHelpers;
import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Realm transaction that fills in the parsed datedDate for listings of the case with
 * modal.usercase_id.
 */
public class ListingDatedUpdater implements Realm.Transaction {

    public final AddListingModal modal;

    public ListingDatedUpdater(AddListingModal modal) {
        this.modal = modal;
    }

    @Override
    public void execute(Realm realm) {
        RealmQuery query = AppHelpers.createQuery(realm, realm, Case.class);
        Case c = (Case) AppHelpers.findFirstEqualTo(query.realm, query, "usercase_id", modal.usercase_id,
                io.realm.Case.SENSITIVE);
        // A missing case or a null listings list makes the transaction a no-op.
        if (c != null && c.getListings() != null) {
            for (Listing listing : c.getListings()) {
                if (listing.getDated() != null && listing.getDatedDate() == null) {
                    listing.setDatedDate(DateFormatUtils.parseDate(listing.getDated()));
                    realm.copyToRealmOrUpdate(listing);
                }
            }
        }
    }
}
