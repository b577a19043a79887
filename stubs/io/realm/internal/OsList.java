// Stand-in for Realm's io.realm.internal.OsList (in-memory, no native library): the list held in one
// LIST or value-list cell. The static native* methods take the handle in nativePtr.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

public class OsList {
    public final long nativePtr;
    final Table table;
    final long row;
    final long column;

    public OsList(UncheckedRow row, long columnIndex) {
        this.table = row.getTable();
        this.row = row.getIndex();
        this.column = columnIndex;
        RealmFieldType type = table.getColumnType(columnIndex);
        if (!Table.isList(type)) throw new IllegalArgumentException("Field '" + table.getColumnName(columnIndex) + "' is not a list.");
        this.nativePtr = InMemoryStore.register(this, true);
    }

    private static OsList of(long ptr) {
        return (OsList) InMemoryStore.lookup(ptr);
    }

    @SuppressWarnings("unchecked")
    private List<Object> data() {
        return (List<Object>) table.getValue(column, row);
    }

    /** The current elements: row indices for a LIST, stored values otherwise. */
    public List<Object> snapshot() {
        synchronized (table.store) {
            return new ArrayList<>(data());
        }
    }

    private void mutate(Consumer<List<Object>> op) {
        synchronized (table.store) {
            table.store.checkWritable();
            final List<Object> l = data();
            final List<Object> old = new ArrayList<>(l);
            op.accept(l);
            table.store.changed(table, () -> {
                l.clear();
                l.addAll(old);
            });
        }
    }

    private Object checkValue(Object value) {
        if (value == null && !table.isColumnNullable(column)) {
            throw new IllegalArgumentException("This 'RealmList' is not nullable. A non-null value is expected.");
        }
        return value;
    }

    public Table getTable() {
        return table;
    }

    public Table getTargetTable() {
        return table.getLinkTarget(column);
    }

    public RealmFieldType getType() {
        return table.getColumnType(column);
    }

    public boolean isValid() {
        return table.isRowAttached(row);
    }

    public long size() {
        return data().size();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public long getRowIndex(long pos) {
        synchronized (table.store) {
            return (Long) data().get((int) pos);
        }
    }

    public UncheckedRow getUncheckedRow(long pos) {
        return getTargetTable().getUncheckedRow(getRowIndex(pos));
    }

    /** A value of a value list; dates come back as Date. */
    public Object getValue(long pos) {
        Object v;
        synchronized (table.store) {
            v = data().get((int) pos);
        }
        // Byte arrays are copied only on write, in normalize, so a binary value read here is the
        // stored array itself, while Realm returns a new array on each read.
        if (v != null && getType() == RealmFieldType.DATE_LIST) return new Date((Long) v);
        return v;
    }

    public void addRow(long targetRow) {
        mutate(l -> l.add(targetRow));
    }

    public void insertRow(long pos, long targetRow) {
        mutate(l -> l.add((int) pos, targetRow));
    }

    public void setRow(long pos, long targetRow) {
        mutate(l -> l.set((int) pos, targetRow));
    }

    public void addValue(Object value) {
        Object v = checkValue(normalize(value));
        mutate(l -> l.add(v));
    }

    public void insertValue(long pos, Object value) {
        Object v = checkValue(normalize(value));
        mutate(l -> l.add((int) pos, v));
    }

    public void setValue(long pos, Object value) {
        Object v = checkValue(normalize(value));
        mutate(l -> l.set((int) pos, v));
    }

    private static Object normalize(Object v) {
        if (v instanceof Date) return ((Date) v).getTime();
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof byte[]) return ((byte[]) v).clone();
        return v;
    }

    public void addNull() {
        addValue(null);
    }

    public void addString(String v) {
        addValue(v);
    }

    public void addLong(long v) {
        addValue(v);
    }

    public void addBoolean(boolean v) {
        addValue(v);
    }

    public void addFloat(float v) {
        addValue(v);
    }

    public void addDouble(double v) {
        addValue(v);
    }

    public void addDate(Date v) {
        addValue(v);
    }

    public void move(long from, long to) {
        mutate(l -> l.add((int) to, l.remove((int) from)));
    }

    public void remove(long pos) {
        mutate(l -> l.remove((int) pos));
    }

    public void removeAll() {
        mutate(List::clear);
    }

    /** Deletes the target object at pos (and so removes it from this list). */
    public void delete(long pos) {
        getTargetTable().deleteRows(Collections.singletonList(getRowIndex(pos)));
    }

    public void deleteAll() {
        List<Long> rows = new ArrayList<>();
        for (Object o : snapshot()) rows.add((Long) o);
        if (getTargetTable() != null) getTargetTable().deleteRows(rows);
        else removeAll();
    }

    /** A query over the objects of this list, in list order. */
    public TableQuery getQuery() {
        long ptr = InMemoryStore.register(new TableQuery.QueryState(getTargetTable(), () -> {
            List<Object> s = snapshot();
            long[] out = new long[s.size()];
            for (int i = 0; i < out.length; i++) out[i] = (Long) s.get(i);
            return out;
        }), false);
        return new TableQuery(table.context, getTargetTable(), ptr);
    }

    // ---- "native" entry points that the generated proxies call directly

    public static long nativeSize(long ptr) { return of(ptr).size(); }
    /**
     * In Realm these native entry points are private static native methods; here they are public
     * Java methods that find the list by the handle that InMemoryStore.register returned.
     */
    public static void nativeRemoveAll(long ptr) { of(ptr).removeAll(); }
    public static void nativeRemove(long ptr, long pos) { of(ptr).remove(pos); }
    public static void nativeMove(long ptr, long from, long to) { of(ptr).move(from, to); }
    public static long nativeGetRow(long ptr, long pos) { return of(ptr).getRowIndex(pos); }
    public static Object nativeGetValue(long ptr, long pos) { return of(ptr).getValue(pos); }
    public static void nativeAddRow(long ptr, long targetRow) { of(ptr).addRow(targetRow); }
    public static void nativeInsertRow(long ptr, long pos, long targetRow) { of(ptr).insertRow(pos, targetRow); }
    public static void nativeSetRow(long ptr, long pos, long targetRow) { of(ptr).setRow(pos, targetRow); }
    public static void nativeAddNull(long ptr) { of(ptr).addValue(null); }
    public static void nativeInsertNull(long ptr, long pos) { of(ptr).insertValue(pos, null); }
    public static void nativeSetNull(long ptr, long pos) { of(ptr).setValue(pos, null); }
    public static void nativeAddString(long ptr, String v) { of(ptr).addValue(v); }
    public static void nativeInsertString(long ptr, long pos, String v) { of(ptr).insertValue(pos, v); }
    public static void nativeSetString(long ptr, long pos, String v) { of(ptr).setValue(pos, v); }
    public static void nativeAddLong(long ptr, long v) { of(ptr).addValue(v); }
    public static void nativeInsertLong(long ptr, long pos, long v) { of(ptr).insertValue(pos, v); }
    public static void nativeSetLong(long ptr, long pos, long v) { of(ptr).setValue(pos, v); }
    public static void nativeAddBoolean(long ptr, boolean v) { of(ptr).addValue(v); }
    public static void nativeInsertBoolean(long ptr, long pos, boolean v) { of(ptr).insertValue(pos, v); }
    public static void nativeSetBoolean(long ptr, long pos, boolean v) { of(ptr).setValue(pos, v); }
    public static void nativeAddFloat(long ptr, float v) { of(ptr).addValue(v); }
    public static void nativeInsertFloat(long ptr, long pos, float v) { of(ptr).insertValue(pos, v); }
    public static void nativeSetFloat(long ptr, long pos, float v) { of(ptr).setValue(pos, v); }
    public static void nativeAddDouble(long ptr, double v) { of(ptr).addValue(v); }
    public static void nativeInsertDouble(long ptr, long pos, double v) { of(ptr).insertValue(pos, v); }
    public static void nativeSetDouble(long ptr, long pos, double v) { of(ptr).setValue(pos, v); }
    public static void nativeAddDate(long ptr, long v) { of(ptr).addValue(v); }
    public static void nativeInsertDate(long ptr, long pos, long v) { of(ptr).insertValue(pos, v); }
    public static void nativeSetDate(long ptr, long pos, long v) { of(ptr).setValue(pos, v); }
}
