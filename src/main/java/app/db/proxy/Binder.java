/*
 * Single-method callback that receives an object together with a CollectionChangeSet.
 */
package app.db.proxy;

public interface Binder<T> {
    void bind(T obj, CollectionChangeSet collectionChangeSet);
}
