// Stand-in for Realm's io.realm.OrderedRealmCollectionImpl (in-memory, no native library): the list view of an
// OsResults. Public here (package-private in Realm) because project code names it.
package io.realm;

import io.realm.internal.InMemoryStore;
import io.realm.internal.OsResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class OrderedRealmCollectionImpl<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    public final BaseRealm realm;
    public final Class<E> classSpec;
    public final String className;
    public final OsResults osResults;

    OrderedRealmCollectionImpl(BaseRealm realm, OsResults osResults, Class<E> clazz, String className) {
        this.realm = realm;
        this.osResults = osResults;
        this.classSpec = clazz;
        this.className = className;
    }

    @Override
    public boolean isValid() {
        return realm != null && !realm.isClosed() && osResults.isValid();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public boolean isLoaded() {
        realm.checkIfValid();
        return osResults.isLoaded();
    }

    @Override
    public boolean load() {
        realm.checkIfValid();
        osResults.load();
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    E objectAt(long row) {
        return (E) realm.get((Class) classSpec, className, row);
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return objectAt(osResults.getRowIndex(location));
    }

    @Override
    public int size() {
        if (!isValid()) return 0;
        return (int) osResults.size();
    }

    @Override
    public boolean contains(Object object) {
        if (!isValid() || !(object instanceof RealmObjectProxy)) return false;
        Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
        return row != null && row.isAttached() && row.getTable() == osResults.getTable() && osResults.indexOf(row.getIndex()) >= 0;
    }

    @Override
    public int indexOf(Object object) {
        if (!contains(object)) return -1;
        return osResults.indexOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
    }

    /** Iterates over the rows as they were when the iterator was made, so deleting while iterating is safe. */
    @Override
    public Iterator<E> iterator() {
        realm.checkIfValid();
        return new RealmCollectionIterator();
    }

    public class RealmCollectionIterator extends OsResults.Iterator<E> {
        public RealmCollectionIterator() {
            super(OrderedRealmCollectionImpl.this.osResults);
        }

        @Override
        protected E convertRowToObject(UncheckedRow row) {
            realm.checkIfValid();
            return objectAt(row.getIndex());
        }
    }

    @Override
    public E first() {
        return first(true, null);
    }

    @Override
    public E first(E defaultValue) {
        return first(false, defaultValue);
    }

    private E first(boolean shouldThrow, E defaultValue) {
        realm.checkIfValid();
        if (osResults.size() > 0) return objectAt(osResults.getRowIndex(0));
        if (shouldThrow) throw new IndexOutOfBoundsException("No results were found.");
        return defaultValue;
    }

    @Override
    public E last() {
        return last(true, null);
    }

    @Override
    public E last(E defaultValue) {
        return last(false, defaultValue);
    }

    private E last(boolean shouldThrow, E defaultValue) {
        realm.checkIfValid();
        long size = osResults.size();
        if (size > 0) return objectAt(osResults.getRowIndex((int) size - 1));
        if (shouldThrow) throw new IndexOutOfBoundsException("No results were found.");
        return defaultValue;
    }

    @Override
    public void deleteFromRealm(int location) {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        osResults.delete(location);
    }

    @Override
    public boolean deleteFirstFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        if (osResults.size() == 0) return false;
        osResults.delete(0);
        return true;
    }

    @Override
    public boolean deleteLastFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        long size = osResults.size();
        if (size == 0) return false;
        osResults.delete(size - 1);
        return true;
    }

    @Override
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        realm.checkIfInTransaction();
        // The transaction is checked before the size, so an empty collection outside a transaction
        // throws in this stub, where Realm returns false.
        if (osResults.size() == 0) return false;
        osResults.clear();
        return true;
    }

    RealmResults<E> sorted(String[] fieldNames, Sort[] sortOrders) {
        realm.checkIfValid();
        Table table = osResults.getTable();
        OsResults sorted = osResults.sort(RealmQuery.sortDescriptorFor(table, realm.getSchema().getSchemaForClass(table.getClassName()), fieldNames, sortOrders));
        RealmResults<E> r = className != null ? new RealmResults<E>(realm, sorted, className) : new RealmResults<E>(realm, sorted, classSpec);
        r.load();
        return r;
    }

    @Override
    public RealmResults<E> sort(String fieldName) {
        return sorted(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    @Override
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sorted(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sorted(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    @Override
    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return sorted(fieldNames, sortOrders);
    }

    // ---- change sets

    /** Positions removed, inserted and changed between two row (or value) sequences. */
    static final class SimpleChangeSet implements OrderedCollectionChangeSet {
        final int[] deletions;
        final int[] insertions;
        final int[] changes;

        SimpleChangeSet(int[] deletions, int[] insertions, int[] changes) {
            this.deletions = deletions;
            this.insertions = insertions;
            this.changes = changes;
        }

        static SimpleChangeSet diff(List<?> before, List<?> after, boolean contentChanged) {
            List<Object> keptBefore = new ArrayList<>();
            List<Integer> del = new ArrayList<>();
            for (int i = 0; i < before.size(); i++) {
                if (after.contains(before.get(i))) keptBefore.add(before.get(i));
                else del.add(i);
            }
            List<Object> keptAfter = new ArrayList<>();
            List<Integer> ins = new ArrayList<>();
            List<Integer> chg = new ArrayList<>();
            for (int i = 0; i < after.size(); i++) {
                if (before.contains(after.get(i))) {
                    keptAfter.add(after.get(i));
                    // Every kept position counts as changed whenever the callback reports a
                    // relevant change, unlike Realm, which reports only the objects whose fields
                    // were modified.
                    if (contentChanged) chg.add(i);
                } else {
                    ins.add(i);
                }
            }
            // Realm reports only the moved elements as deletions and insertions, but here any
            // change in the relative order of kept items marks every old position deleted and
            // every new one inserted, with no changes: [a, b] becoming [b, a] gives deletions [0,
            // 1] and insertions [0, 1].
            if (!keptBefore.equals(keptAfter)) {
                // Reordered: report everything as removed and inserted again.
                del.clear();
                ins.clear();
                chg.clear();
                for (int i = 0; i < before.size(); i++) del.add(i);
                for (int i = 0; i < after.size(); i++) ins.add(i);
            }
            return new SimpleChangeSet(toArray(del), toArray(ins), toArray(chg));
        }

        boolean isEmpty() {
            return deletions.length == 0 && insertions.length == 0 && changes.length == 0;
        }

        private static int[] toArray(List<Integer> l) {
            int[] a = new int[l.size()];
            for (int i = 0; i < a.length; i++) a[i] = l.get(i);
            return a;
        }

        private static Range[] ranges(int[] indices) {
            List<Range> out = new ArrayList<>();
            int i = 0;
            while (i < indices.length) {
                int start = indices[i];
                int len = 1;
                while (i + len < indices.length && indices[i + len] == start + len) len++;
                out.add(new Range(start, len));
                i += len;
            }
            return out.toArray(new Range[0]);
        }

        @Override public int[] getDeletions() { return deletions.clone(); }
        @Override public int[] getInsertions() { return insertions.clone(); }
        @Override public int[] getChanges() { return changes.clone(); }
        @Override public Range[] getDeletionRanges() { return ranges(deletions); }
        @Override public Range[] getInsertionRanges() { return ranges(insertions); }
        @Override public Range[] getChangeRanges() { return ranges(changes); }

        @Override
        public String toString() {
            return "deletions=" + Arrays.toString(deletions) + " insertions=" + Arrays.toString(insertions) + " changes=" + Arrays.toString(changes);
        }
    }

    /** Registers a listener that, after each commit, compares the collection with what it held before. */
    static void observe(BaseRealm realm, Object owner, Object key, java.util.function.Supplier<List<Object>> contents,
                        java.util.function.BiConsumer<SimpleChangeSet, Boolean> deliver, java.util.function.Predicate<java.util.Set<String>> relevant) {
        final List<Object>[] last = new List[]{contents.get()};
        realm.store.addObserver(realm, owner, key, (InMemoryStore.ChangeCallback) changed -> {
            if (realm.isClosed()) return;
            List<Object> now = contents.get();
            boolean touched = relevant.test(changed);
            SimpleChangeSet set = SimpleChangeSet.diff(last[0], now, touched);
            last[0] = now;
            if (!set.isEmpty()) deliver.accept(set, touched);
        });
    }

    static List<Object> boxed(long[] rows) {
        List<Object> l = new ArrayList<>(rows.length);
        for (long r : rows) l.add(r);
        return l;
    }
}
