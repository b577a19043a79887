// Stand-in for Realm's io.realm.OrderedRealmCollectionChangeListener (in-memory, no native library).
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
