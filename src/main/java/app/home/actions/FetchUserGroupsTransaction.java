package app.home.actions;

import com.belvinia.belvinia.data.db.UserGroup;

import io.realm.internal.OsResults;
import io.realm.internal.Table;
import io.realm.internal.TableQuery;

import app.db.proxy.l0;
import app.db.proxy.o0;
import k.c.sa.r_2;
import k.c.sa.w;
import app.db.proxy.v;
import app.db.proxy.z;

import java.util.List;

public class FetchUserGroupsTransaction implements z.a_2 {
    public final List userGroups;

    public FetchUserGroupsTransaction(GetUserGroupsCallback getUserGroupsCallback, List list) {
        this.userGroups = list;
    }

    @Override
    public void a(z realm) {
        // Clears all stored user groups, then stores the received list
        realm.c();
        // When l0.k rejects UserGroup, query stays null and is passed on unchanged to the results
        // lookup below.
        boolean isValidModel = l0.k(UserGroup.class);
        TableQuery query;
        if (!isValidModel) {
            query = null;
        } else {
            Table table = realm.k_3.f(UserGroup.class).c_4;
            long nativeWhere = table.nativeWhere(table.b);
            query = new TableQuery(table.c, table, nativeWhere);
        }
        realm.c();
        // Results come from r_2.d only when queryConfig.a is set, otherwise from OsResults.a.
        w.a_2 queryConfig = w.a_2.b;
        OsResults queryResults = queryConfig.a != null
                ? r_2.d(realm.e, query, null, null, queryConfig.a)
                : OsResults.a(realm.e, query, null, null);
        v results = new o0<>(realm, queryResults, UserGroup.class);
        results.b.c();
        OsResults collectionResults = results.e;
        // The query is evaluated and listeners notified only while f is still false.
        if (!collectionResults.f) {
            OsResults.nativeEvaluateQueryIfNeeded(collectionResults.b, false);
            collectionResults.notifyChangeListeners(0L);
        }
        results.c();
        // Stores exactly the list given at construction.
        realm.B(this.userGroups);
    }
}
