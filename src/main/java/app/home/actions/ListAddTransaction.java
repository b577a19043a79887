/*
 * Realm transaction upserting the given list with copyToRealmOrUpdate: new objects are inserted,
 * ones with a known primary key updated.
 */
package app.home.actions;

import java.util.List;

public class ListAddTransaction implements io.realm.Realm.Transaction {

    public final List items;

    public ListAddTransaction(ListLoadCallback callback, List items) {
        this.items = items;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        realm.copyToRealmOrUpdate(items);
    }
}
