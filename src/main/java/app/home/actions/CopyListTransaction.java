/*
 * Upserts a list of Realm objects in one transaction; the activity argument is not kept.
 */
package app.home.actions;

import com.belvinia.belvinia.ui.home.HomeActivity;

import java.util.List;

public class CopyListTransaction implements io.realm.Realm.Transaction {
    public final List<?> ids;

    public CopyListTransaction(final HomeActivity homeActivity, List<?> list) {
        ids = list;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        // The raw cast lets a wildcard list reach copyToRealmOrUpdate.
        realm.copyToRealmOrUpdate((List) ids);
    }
}
