/*
 * Deletes, in one Realm transaction, every TimeLogModel whose id is in the given list; the
 * activity argument is not kept.
 */
package app.home.actions;

import com.belvinia.belvinia.data.db.TimeLogModel;
import com.belvinia.belvinia.ui.home.HomeActivity;

import java.util.List;

import app.helpers.AppHelpers;

public class DeleteTimeLogsTransaction implements io.realm.Realm.Transaction {
    public final List<String> ids;

    public DeleteTimeLogsTransaction(final HomeActivity activity, List<String> ids) {
        this.ids = ids;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        io.realm.RealmQuery query = AppHelpers.createQuery(realm, realm, TimeLogModel.class);
        // in() takes a String array, so the list is copied; with ids a and b it matches rows whose
        // id is either.
        query.in("id", ids.toArray(new String[ids.size()]));
        query.findAll().deleteAllFromRealm();
    }
}
