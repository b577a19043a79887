// Stand-in for Realm's io.realm.internal.OsResults (in-memory, no native library): a live result set.
// Its rows are worked out again whenever the store has changed since the last look.
package io.realm.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OsResults {
    public final long nativePtr;
    public boolean loaded;
    public final OsSharedRealm sharedRealm;
    public final Table table;
    final TableQuery query;
    final SortDescriptor sort;
    private final long[] fixedRows;
    private long[] rows = new long[0];
    private long computedAt = -1;

    protected OsResults(OsSharedRealm sharedRealm, Table table, TableQuery query, SortDescriptor sort, long[] fixedRows) {
        this.sharedRealm = sharedRealm;
        this.table = table;
        this.query = query;
        this.sort = sort;
        this.fixedRows = fixedRows;
        this.nativePtr = InMemoryStore.register(this, true);
    }

    /**
     * distinctDescriptor is ignored here, so repeated values stay in the results, unlike Realm,
     * which applies the distinct.
     */
    public static OsResults createFromQuery(OsSharedRealm sharedRealm, TableQuery query, SortDescriptor sortDescriptor, SortDescriptor distinctDescriptor) {
        query.validateQuery();
        return new OsResults(sharedRealm, query.getTable(), query, sortDescriptor, null);
    }

    public static OsResults createFromQuery(OsSharedRealm sharedRealm, TableQuery query) {
        return createFromQuery(sharedRealm, query, null, null);
    }

    /** Row indices of the results, in order. */
    public long[] rows() {
        synchronized (table.store) {
            if (fixedRows != null) return fixedRows;
            long mc = table.store.getModCount();
            if (mc != computedAt) {
                long[] found = query.findAll();
                if (sort != null) {
                    List<Long> l = new ArrayList<>(found.length);
                    for (long r : found) l.add(r);
                    l.sort(sort.comparator());
                    for (int i = 0; i < found.length; i++) found[i] = l.get(i);
                }
                rows = found;
                computedAt = mc;
            }
            return rows;
        }
    }

    public Table getTable() {
        return table;
    }

    public boolean isValid() {
        return table.isValid();
    }

    public long size() {
        return rows().length;
    }

    public long getRowIndex(int pos) {
        long[] r = rows();
        if (pos < 0 || pos >= r.length) throw new ArrayIndexOutOfBoundsException("Index " + pos + " out of range, size " + r.length);
        return r[pos];
    }

    public UncheckedRow getUncheckedRow(int pos) {
        return table.getUncheckedRow(getRowIndex(pos));
    }

    public int indexOf(long row) {
        long[] r = rows();
        for (int i = 0; i < r.length; i++) if (r[i] == row) return i;
        return -1;
    }

    /** Deletes every object in the results. */
    public void clear() {
        List<Long> l = new ArrayList<>();
        for (long r : rows()) l.add(r);
        table.deleteRows(l);
    }

    public void delete(long pos) {
        table.deleteRow(getRowIndex((int) pos));
    }

    public TableQuery where() {
        return query.copyWithSource(this::rows);
    }

    public OsResults sort(SortDescriptor sortDescriptor) {
        return new OsResults(sharedRealm, table, where(), sortDescriptor, null);
    }

    /** Results that keep their current rows whatever is written later. */
    public OsResults createSnapshot() {
        long[] r = rows();
        return new OsResults(sharedRealm, table, query, null, Arrays.copyOf(r, r.length));
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        if (loaded) return;
        nativeEvaluateQueryIfNeeded(nativePtr, false);
        notifyChangeListeners(0);
    }

    /**
     * Here this only marks the results as loaded and calls no change listeners, unlike Realm,
     * which passes the change set to its registered listeners.
     */
    public void notifyChangeListeners(long nativeChangeSetPtr) {
        loaded = true;
    }

    /** Iterates over the rows the results held when the iterator was made. */
    public abstract static class Iterator<T> implements java.util.Iterator<T> {
        protected final OsResults iteratorOsResults;
        private final long[] snapshot;
        protected int pos = -1;

        public Iterator(OsResults osResults) {
            this.iteratorOsResults = osResults;
            this.snapshot = osResults.rows().clone();
        }

        @Override
        public boolean hasNext() {
            return pos + 1 < snapshot.length;
        }

        @Override
        public T next() {
            if (!hasNext()) throw new java.util.NoSuchElementException("Cannot access index " + (pos + 1) + " when size is " + snapshot.length);
            pos++;
            return convertRowToObject(iteratorOsResults.table.getUncheckedRow(snapshot[pos]));
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove() is not supported by RealmResults iterators.");
        }

        protected abstract T convertRowToObject(UncheckedRow row);
    }

    public static void nativeEvaluateQueryIfNeeded(long ptr, boolean wantsNotifications) {
        ((OsResults) InMemoryStore.lookup(ptr)).rows();
    }

    public static long nativeSize(long ptr) {
        return ((OsResults) InMemoryStore.lookup(ptr)).size();
    }

    public static void nativeClear(long ptr) {
        ((OsResults) InMemoryStore.lookup(ptr)).clear();
    }
}
