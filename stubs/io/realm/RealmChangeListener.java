// Stand-in for Realm's io.realm.RealmChangeListener (in-memory, no native library).
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
