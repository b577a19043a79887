/*
 * Deletes, inside one Realm transaction, every ProjectModel whose id appears in the given list of
 * ids.
 */
package app.home.actions;

import com.belvinia.belvinia.data.db.ProjectModel;
import com.belvinia.belvinia.ui.home.HomeActivity;

import app.helpers.AppHelpers;

import io.realm.RealmQuery;
import io.realm.Realm;

import java.util.List;

public class DeleteProjectsTransaction implements Realm.Transaction {
    public final List ids;

    public DeleteProjectsTransaction(HomeActivity activity, List idsList) {
        this.ids = idsList;

    }

    @Override
    public void execute(Realm realm) {
        RealmQuery projectQuery = AppHelpers.newQuery(realm, realm, ProjectModel.class);
        // Each id must be a String. Otherwise the typed toArray copy throws ArrayStoreException
        // before any row is deleted.
        projectQuery.in("id", (String[]) this.ids.toArray(new String[this.ids.size()]));
        projectQuery.findAll().deleteAllFromRealm();
    }
}
