/*
 * A read-only list over a frozen copy of query results: the constructors snapshot the given
 * OsResults, so the contents stay as they were when it was built. Because of that, the size is
 * computed once and reused, the list always reports itself loaded, and where() throws instead of
 * building a query on the snapshot.
 */
package app.db.proxy;

import io.realm.internal.OsResults;

import java.util.Locale;

public class OrderedCollectionSnapshot<E> extends ResultsList<E> {
    // Size of the snapshot, computed once on first request.
    public int cachedSize;

    public OrderedCollectionSnapshot(BaseRealm baseRealm, OsResults osResults, Class<E> cls) {
        super(baseRealm, osResults.createSnapshot(), cls);
        // -1 marks the size as not yet computed; a snapshot cannot change, so the first value
        // stays correct.
        this.cachedSize = -1;
    }

    @Override
    public int size() {
        if (this.cachedSize == -1) {
            this.cachedSize = super.size();
        }
        return this.cachedSize;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    @Deprecated
    public RealmQuery<E> where() {
        throw new UnsupportedOperationException(String.format(Locale.US, "'%s()' is not supported by OrderedRealmCollectionSnapshot. Call '%s()' on the original 'RealmCollection' instead.", "where", "where"));
    }

    public OrderedCollectionSnapshot(BaseRealm baseRealm, OsResults osResults, String str) {
        // Same snapshot and cache setup as the class-based constructor, with the element type
        // given by the string.
        super(baseRealm, osResults.createSnapshot(), str);
        this.cachedSize = -1;
    }
}
