package app.db.proxy;

import app.db.proxy.BaseRealm;
import io.realm.DynamicRealmObject;
import io.realm.OrderedRealmCollectionImpl;
import io.realm.RealmChangeListener;
import app.db.proxy.RealmQuery;
import io.realm.internal.ObservableCollection;
import io.realm.internal.OsResults;

/**
 * Class for accessing the results of a query.
 * @param <E> the class of the objects in the collection
 */
@SuppressWarnings("unchecked")
public class ManagedResults<E> extends OrderedRealmCollectionImpl<E> {

    public ManagedResults(BaseRealm realm, OsResults result, Class<E> clazz) {
        super(realm, result, clazz);
    }

    public ManagedResults(BaseRealm realm, OsResults result, String className) {
        super(realm, result, className);
    }


    /**
     * Adds a change listener to the results, starting to listen natively when it is the first one.
     *
     * @param listener the change listener to be notified.
     * @throws IllegalArgumentException if the listener is <tt>null</tt>.
     */
    public void addChangeListener(final RealmChangeListener<ManagedResults<E>> listener) {
        // Rejects a null listener, and rejects a thread whose realm cannot deliver notifications,
        // before any observer state changes.
        checkListenerThread(listener, true);
        // Native listening starts only with the first observer; later listeners join the existing
        // observer list.
        if (osResults.observerPairs.isEmpty()) {
            osResults.nativeStartListening(osResults.nativePtr);
        }
        osResults.observerPairs.add(new ObservableCollection.CollectionObserverPair<ManagedResults<E>>(this, listener));
    }

    /**
     * Checks that listeners can be used on the current caller thread.
     *
     * @param requireChecked true if it will check that the listener is not null.
     */
    public final void checkListenerThread(Object listener, boolean requireChecked) {
        if (requireChecked) {
            if (listener == null) {
                throw new IllegalArgumentException("Listener should not be null");
            }
        }
        realm.checkIfValid();
        // Throws if this thread's realm cannot deliver change notifications.
        realm.sharedRealm.capabilities.checkCanDeliverNotification("Listeners cannot be used on current thread.");
    }

    /**
     * Returns if the query for these results has been loaded.
     *
     * @return true if this query has loaded, false otherwise.
     */
    @Override
    public boolean isLoaded() {
        realm.checkIfValid();
        return osResults.loaded;
    }

    @Override
    public RealmQuery<E> where() {
        realm.checkIfValid();
        // Without a class spec the results are dynamic, so the query is built from the class name
        // instead.
        return (classSpec == null) ? new RealmQuery<E>((ManagedResults<DynamicRealmObject>) this, className) : new RealmQuery<E>(this, classSpec);
    }

}
