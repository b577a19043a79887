// Stand-in for Realm's io.realm.RealmAsyncTask (in-memory, no native library): handle of an async transaction.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
