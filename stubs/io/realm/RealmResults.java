// Stand-in for Realm's io.realm.RealmResults (in-memory, no native library): live query results.
// The constructors are public here (package-private in Realm) because project code calls them.
package io.realm;

import io.realm.internal.OsResults;

public class RealmResults<E> extends OrderedRealmCollectionImpl<E> {

    public RealmResults(BaseRealm realm, OsResults osResults, Class<E> clazz) {
        super(realm, osResults, clazz, null);
    }

    public RealmResults(BaseRealm realm, OsResults osResults, String className) {
        super(realm, osResults, null, className);
    }

    @Override
    public RealmQuery<E> where() {
        realm.checkIfValid();
        return RealmQuery.createQueryFromResult(this);
    }

    private void observe(Object listener, Runnable onChange, OrderedRealmCollectionChangeListener<RealmResults<E>> collectionListener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        realm.checkIfValid();
        final String table = osResults.getTable().getClassName();
        observe(realm, this, listener, () -> boxed(osResults.rows()), (set, touched) -> {
            if (collectionListener != null) collectionListener.onChange(this, set);
            else onChange.run();
        }, changed -> changed.contains(table));
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        observe(listener, () -> listener.onChange(this), null);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        observe(listener, null, listener);
    }

    /**
     * In Realm, both remove methods and removeAllChangeListeners first check that the Realm is
     * open and can deliver notifications on this thread; here they go straight to the store.
     */
    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        realm.store.removeObservers(this, listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        realm.store.removeObservers(this, listener);
    }

    public void removeAllChangeListeners() {
        realm.store.removeObservers(this, null);
    }
}
