package app.home.actions;

import com.belvinia.belvinia.data.db.UserGroup;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.internal.SubscriptionAwareOsResults;
import io.realm.internal.sync.SubscriptionAction;
import io.realm.OrderedRealmCollectionImpl;
import io.realm.Realm;

import java.util.List;

public class FetchUserGroupsTransaction implements Realm.Transaction {
    public final List userGroups;

    public FetchUserGroupsTransaction(GetUserGroupsCallback getUserGroupsCallback, List list) {
        this.userGroups = list;
    }

    @Override
    public void execute(Realm realm) {
        // Clears all stored user groups, then stores the received list
        realm.checkIfValid();
        // When isClassForRealmModel rejects UserGroup, query stays null and is passed on unchanged to the results
        // lookup below.
        boolean isValidModel = RealmQuery.isClassForRealmModel(UserGroup.class);
        TableQuery query;
        if (!isValidModel) {
            query = null;
        } else {
            Table table = realm.schema.getSchemaForClass(UserGroup.class).table;
            long nativeWhere = table.nativeWhere(table.nativePtr);
            query = new TableQuery(table.context, table, nativeWhere);
        }
        realm.checkIfValid();
        // Results come from SubscriptionAwareOsResults only when queryConfig.name is set, otherwise from OsResults.
        SubscriptionAction queryConfig = SubscriptionAction.NO_SUBSCRIPTION;
        OsResults queryResults = queryConfig.name != null
                ? SubscriptionAwareOsResults.createFromQuery(realm.sharedRealm, query, null, null, queryConfig.name)
                : OsResults.createFromQuery(realm.sharedRealm, query, null, null);
        OrderedRealmCollectionImpl results = new RealmResults<>(realm, queryResults, UserGroup.class);
        results.realm.checkIfValid();
        OsResults collectionResults = results.osResults;
        // The query is evaluated and listeners notified only while loaded is still false.
        if (!collectionResults.loaded) {
            OsResults.nativeEvaluateQueryIfNeeded(collectionResults.nativePtr, false);
            collectionResults.notifyChangeListeners(0L);
        }
        results.deleteAllFromRealm();
        // Stores exactly the list given at construction.
        realm.copyToRealmOrUpdate(this.userGroups);
    }
}
