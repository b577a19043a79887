/*
 * A read-only List view over native query results. Elements are produced on demand from rows of an
 * OsResults by realm.get, keyed by either a Class or a class name depending on which constructor
 * built the list. Every List method that would add, remove or replace elements throws
 * UnsupportedOperationException. The one change allowed is deleteAll, which calls nativeClear on
 * the native results. get, contains and both iterator types all turn rows into elements through
 * realm.get, so they yield the same kind of object.
 */
package app.db.proxy;

import app.db.proxy.realmcore.RealmObjectProxy;
import app.db.proxy.realmcore.UnmanagedRow;

import io.realm.OrderedRealmCollection;
import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public abstract class ResultsList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    public final OsResults results;
    /**
     * Exactly one of clazz and className is non-null, depending on the constructor used. Both are
     * always passed to realm.get, which receives the unused one as null.
     */
    public final Class<E> clazz;
    public final String className;
    public final BaseRealm realm;

    public ResultsList(BaseRealm realm, OsResults results, Class<E> clazz) {
        this.realm = realm;
        this.results = results;
        this.clazz = clazz;
        this.className = null;
    }

    public ResultsList(BaseRealm realm, OsResults results, String className) {
        this.realm = realm;
        this.results = results;
        this.clazz = null;
        this.className = className;
    }

    @Override
    public Iterator<E> iterator() {
        return new ResultsIterator();
    }

    @Override
    public ListIterator<E> listIterator() {
        return new ResultsListIterator(0);
    }

    /**
     * Through the List API these results are read-only; each mutator in this class throws this
     * same exception.
     */
    @Override
    @Deprecated
    public boolean add(E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean remove(Object object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public boolean isValid() {
        return OsResults.nativeIsValid(results.b);
    }

    @Override
    public boolean contains(Object object) {
        // Before the results are loaded, contains answers false instead of scanning.
        if (!isLoaded()) {
            return false;
        }
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).g().c == UnmanagedRow.INSTANCE) {
                // This object is not attached to any Realm, so it can't be a part of the Results.
                return false;
            }
        }
        // Linear scan using each element's equals, so n results can mean up to n row-to-element
        // conversions.
        ResultsIterator iterator = new ResultsIterator();
        while (iterator.hasNext()) {
            E element = iterator.next();
            if (element.equals(object)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public E get(int location) {
        // Builds a fresh element on each call from the native row at location, through realm.get
        // with clazz or className.
        realm.c();
        return realm.get(clazz, className, results.e.o(OsResults.nativeGetRow(results.b, location)));
    }

    @Override
    public int size() {
        if (!isLoaded()) {
            return 0;
        }
        // The native count is a long and is clamped to Integer.MAX_VALUE, so 3,000,000,000 rows
        // report 2147483647. An unloaded list reports 0.
        long size = results.c();
        return (size > Integer.MAX_VALUE) ? Integer.MAX_VALUE : (int) size;
    }

    @Override
    @Deprecated
    public boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean addAll(int index, Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * Returns true only when size was above 0 and nativeClear was called. Empty or unloaded
     * results, both of which have size 0, return false and leave the native results untouched.
     */
    public boolean deleteAll() {
        realm.c();
        if (this.size() > 0) {
            OsResults.nativeClear(results.b);
            return true;
        } else {
            return false;
        }
    }

    @Override
    @Deprecated
    public void clear() {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public E remove(int location) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public E set(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    @Deprecated
    public void add(int index, E element) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public ListIterator<E> listIterator(int location) {
        return new ResultsListIterator(location);
    }

    /**
     * Forward iterator whose b turns each UncheckedRow into an element the same way get does.
     */
    public class ResultsIterator extends OsResults.a_2<E> {
        public ResultsIterator() {
            super(ResultsList.this.results);
        }

        @Override
        public E b(UncheckedRow row) {
            return realm.get(ResultsList.this.clazz, ResultsList.this.className, row);
        }
    }

    /**
     * List iterator beginning at start; the no-argument listIterator passes 0.
     */
    public class ResultsListIterator extends OsResults.b_2<E> {
        public ResultsListIterator(int start) {
            super(ResultsList.this.results, start);
        }

        @Override
        public E b(UncheckedRow row) {
            return realm.get(ResultsList.this.clazz, ResultsList.this.className, row);
        }
    }

    /**
     * Returns {@code true}, as this collection is always backed by a Realm.
     *
     * @return {@code true}.
     */
    @Override
    public boolean isManaged() {
        return true;
    }
}
