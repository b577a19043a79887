// Stand-in for Realm's io.realm.internal.Table (in-memory, no native library): one class's rows in an
// InMemoryStore. Row indices stay stable: deleted rows leave a tombstone and are never reused.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Table {
    public static final long NO_MATCH = -1;
    public static final String TABLE_PREFIX = "class_";

    static final class Column {
        String name;
        final RealmFieldType type;
        String target;
        boolean nullable;
        boolean indexed;

        Column(String name, RealmFieldType type, boolean nullable, String target) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
            this.target = target;
        }
    }

    /**
     * Here nativePtr is a key into the InMemoryStore registry, which fromPointer resolves again,
     * not an address of native memory as in Realm.
     */
    public final long nativePtr;
    public final NativeContext context = NativeContext.dummyContext;
    final InMemoryStore store;
    String className;
    final List<Column> columns = new ArrayList<>();
    final ArrayList<Object[]> rows = new ArrayList<>();
    long pkColumn = NO_MATCH;

    Table(InMemoryStore store, String className) {
        this.store = store;
        this.className = className;
        this.nativePtr = InMemoryStore.register(this, true);
    }

    public static Table fromPointer(long ptr) {
        return (Table) InMemoryStore.lookup(ptr);
    }

    public static String getClassNameForTable(String tableName) {
        if (tableName == null) return null;
        return tableName.startsWith(TABLE_PREFIX) ? tableName.substring(TABLE_PREFIX.length()) : tableName;
    }

    public static String getTableNameForClass(String className) {
        return className == null ? null : TABLE_PREFIX + className;
    }

    public InMemoryStore getStore() {
        return store;
    }

    public String getName() {
        return TABLE_PREFIX + className;
    }

    public String getClassName() {
        return className;
    }

    /**
     * A table counts as valid here while the store still maps its class name to this object,
     * whereas Realm checks its native table handle.
     */
    public boolean isValid() {
        return store.getTable(className) == this;
    }

    // ---- columns

    public long getColumnCount() {
        return columns.size();
    }

    public String getColumnName(long col) {
        return columns.get((int) col).name;
    }

    public long getColumnIndex(String name) {
        synchronized (store) {
            for (int i = 0; i < columns.size(); i++) if (columns.get(i).name.equals(name)) return i;
        }
        return NO_MATCH;
    }

    public RealmFieldType getColumnType(long col) {
        return columns.get((int) col).type;
    }

    public boolean isColumnNullable(long col) {
        return columns.get((int) col).nullable;
    }

    public Table getLinkTarget(long col) {
        String target = columns.get((int) col).target;
        return target == null ? null : store.getTable(target);
    }

    public String getLinkTargetClassName(long col) {
        return columns.get((int) col).target;
    }

    public boolean hasSearchIndex(long col) {
        return columns.get((int) col).indexed;
    }

    public void addSearchIndex(long col) {
        columns.get((int) col).indexed = true;
    }

    public void removeSearchIndex(long col) {
        columns.get((int) col).indexed = false;
    }

    public long getPrimaryKey() {
        return pkColumn;
    }

    public boolean hasPrimaryKey() {
        return pkColumn != NO_MATCH;
    }

    public void setPrimaryKey(long col) {
        synchronized (store) {
            if (col != NO_MATCH) {
                Set<Object> seen = new HashSet<>();
                for (Object[] r : rows) {
                    if (r != null && !seen.add(r[(int) col] == null ? NULL_KEY : r[(int) col])) {
                        throw new IllegalArgumentException("Field \"" + getColumnName(col) + "\" cannot be a primary key, it already contains duplicate values: " + r[(int) col]);
                    }
                }
                columns.get((int) col).indexed = true;
            }
            pkColumn = col;
        }
    }

    private static final Object NULL_KEY = new Object();

    public long addColumn(RealmFieldType type, String name, boolean nullable) {
        return addColumnInternal(type, name, nullable, null);
    }

    public long addColumn(RealmFieldType type, String name) {
        return addColumnInternal(type, name, true, null);
    }

    public long addColumnLink(RealmFieldType type, String name, Table target) {
        return addColumnInternal(type, name, type == RealmFieldType.OBJECT, target.className);
    }

    long addColumnInternal(RealmFieldType type, String name, boolean nullable, String target) {
        synchronized (store) {
            if (getColumnIndex(name) != NO_MATCH) throw new IllegalArgumentException("Field already exists in '" + className + "': " + name);
            Column c = new Column(name, type, type == RealmFieldType.OBJECT || (nullable && !isList(type)), target);
            if (isList(type) && type != RealmFieldType.LIST) c.nullable = nullable;
            columns.add(c);
            for (int i = 0; i < rows.size(); i++) {
                Object[] r = rows.get(i);
                if (r == null) continue;
                Object[] n = Arrays.copyOf(r, columns.size());
                n[columns.size() - 1] = defaultValue(c);
                rows.set(i, n);
            }
            store.modCount++;
            return columns.size() - 1;
        }
    }

    public void removeColumn(long col) {
        synchronized (store) {
            int c = (int) col;
            columns.remove(c);
            for (int i = 0; i < rows.size(); i++) {
                Object[] r = rows.get(i);
                if (r == null) continue;
                Object[] n = new Object[columns.size()];
                System.arraycopy(r, 0, n, 0, c);
                System.arraycopy(r, c + 1, n, c, columns.size() - c);
                rows.set(i, n);
            }
            if (pkColumn == col) pkColumn = NO_MATCH;
            else if (pkColumn > col) pkColumn--;
            store.modCount++;
        }
    }

    public void renameColumn(long col, String newName) {
        if (getColumnIndex(newName) != NO_MATCH) throw new IllegalArgumentException("Field already exists in '" + className + "': " + newName);
        columns.get((int) col).name = newName;
    }

    /** Makes a column required (nulls become the type's default value) or nullable. */
    public void setColumnNullable(long col, boolean nullable) {
        synchronized (store) {
            Column c = columns.get((int) col);
            c.nullable = nullable;
            if (!nullable) {
                for (Object[] r : rows) if (r != null && r[(int) col] == null) r[(int) col] = defaultValue(c);
            }
            store.modCount++;
        }
    }

    static boolean isList(RealmFieldType t) {
        return t == RealmFieldType.LIST || t.name().endsWith("_LIST");
    }

    private static Object defaultValue(Column c) {
        if (isList(c.type)) return new ArrayList<Object>();
        if (c.nullable) return null;
        switch (c.type) {
            case INTEGER:
            case DATE:
                return 0L;
            case BOOLEAN:
                return Boolean.FALSE;
            case FLOAT:
                return 0f;
            case DOUBLE:
                return 0d;
            case STRING:
                return "";
            case BINARY:
                return new byte[0];
            default:
                return null;
        }
    }

    // ---- rows

    public long size() {
        synchronized (store) {
            long n = 0;
            for (Object[] r : rows) if (r != null) n++;
            return n;
        }
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    /** Indices of the rows that are not deleted, in insertion order. */
    public long[] liveRows() {
        synchronized (store) {
            long[] out = new long[rows.size()];
            int n = 0;
            for (int i = 0; i < rows.size(); i++) if (rows.get(i) != null) out[n++] = i;
            return Arrays.copyOf(out, n);
        }
    }

    public boolean isRowAttached(long row) {
        synchronized (store) {
            return row >= 0 && row < rows.size() && rows.get((int) row) != null && isValid();
        }
    }

    Object[] liveRow(long row) {
        if (row < 0 || row >= rows.size() || rows.get((int) row) == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return rows.get((int) row);
    }

    public UncheckedRow getUncheckedRow(long row) {
        return new UncheckedRow(this, row);
    }

    public UncheckedRow getCheckedRow(long row) {
        synchronized (store) {
            liveRow(row);
        }
        return new UncheckedRow(this, row);
    }

    public long addEmptyRow() {
        synchronized (store) {
            store.checkWritable();
            Object[] r = new Object[columns.size()];
            for (int i = 0; i < r.length; i++) r[i] = defaultValue(columns.get(i));
            rows.add(r);
            final int idx = rows.size() - 1;
            store.changed(this, () -> rows.set(idx, null));
            return idx;
        }
    }

    /** Adds a row holding the given primary key; a key that is already stored is refused. */
    public long addEmptyRowWithPrimaryKey(Object primaryKey) {
        synchronized (store) {
            if (pkColumn == NO_MATCH) throw new IllegalStateException("'" + className + "' has no primary key.");
            Column c = columns.get((int) pkColumn);
            Object key = primaryKey;
            if (key == null) {
                if (!c.nullable) throw new IllegalArgumentException("Trying to set non-nullable field '" + c.name + "' to null.");
            } else if (c.type == RealmFieldType.INTEGER) {
                if (key instanceof String) key = Long.parseLong((String) key);
                key = ((Number) key).longValue();
            } else if (c.type == RealmFieldType.STRING) {
                if (!(key instanceof String)) throw new IllegalArgumentException("Primary key field '" + c.name + "' expects a String.");
            }
            if (findFirst(pkColumn, key) != NO_MATCH) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
            long idx = addEmptyRow();
            rows.get((int) idx)[(int) pkColumn] = key;
            return idx;
        }
    }

    /** Deletes one row (Realm 5 calls this moveLastOver). */
    public void moveLastOver(long row) {
        // Unlike Realm's moveLastOver, no row is moved into the freed slot: the row only becomes a
        // tombstone, so the last row keeps its index.
        deleteRows(Collections.singletonList(row));
    }

    public void deleteRow(long row) {
        deleteRows(Collections.singletonList(row));
    }

    public void clear() {
        long[] live = liveRows();
        List<Long> all = new ArrayList<>(live.length);
        for (long r : live) all.add(r);
        deleteRows(all);
    }

    /** Deletes rows; links to them become null and they are taken out of link lists. */
    public void deleteRows(Collection<Long> toDelete) {
        synchronized (store) {
            store.checkWritable();
            Set<Long> deleted = new HashSet<>();
            for (long row : toDelete) {
                if (row < 0 || row >= rows.size() || rows.get((int) row) == null) continue;
                final int idx = (int) row;
                final Object[] r = rows.get(idx);
                rows.set(idx, null);
                store.changed(this, () -> rows.set(idx, r));
                deleted.add(row);
            }
            if (deleted.isEmpty()) return;
            for (Table t : store.tables.values()) {
                for (int c = 0; c < t.columns.size(); c++) {
                    Column col = t.columns.get(c);
                    if (!className.equals(col.target)) continue;
                    final int ci = c;
                    for (final Object[] r : t.rows) {
                        if (r == null) continue;
                        if (col.type == RealmFieldType.OBJECT) {
                            if (r[ci] != null && deleted.contains(r[ci])) {
                                final Object old = r[ci];
                                r[ci] = null;
                                store.changed(t, () -> r[ci] = old);
                            }
                        } else {
                            @SuppressWarnings("unchecked") final List<Object> l = (List<Object>) r[ci];
                            if (l != null && l.stream().anyMatch(deleted::contains)) {
                                final List<Object> old = new ArrayList<>(l);
                                l.removeIf(deleted::contains);
                                store.changed(t, () -> { l.clear(); l.addAll(old); });
                            }
                        }
                    }
                }
            }
        }
    }

    // ---- cells

    public Object getValue(long col, long row) {
        synchronized (store) {
            return liveRow(row)[(int) col];
        }
    }

    /** Writes one cell, keeping what it held for cancelTransaction. */
    public void setValue(long col, long row, Object value) {
        synchronized (store) {
            store.checkWritable();
            final Object[] r = liveRow(row);
            final int c = (int) col;
            Column column = columns.get(c);
            if (value == null && !column.nullable) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + column.name + "' to null.");
            }
            final Object old = r[c];
            r[c] = value;
            store.changed(this, () -> r[c] = old);
        }
    }

    public long findFirst(long col, Object value) {
        synchronized (store) {
            for (int i = 0; i < rows.size(); i++) {
                Object[] r = rows.get(i);
                if (r == null) continue;
                Object v = r[(int) col];
                if (value == null ? v == null : value.equals(v)) return i;
            }
            return NO_MATCH;
        }
    }

    public long findFirstString(long col, String value) {
        if (value == null) throw new IllegalArgumentException("null is not supported");
        return findFirst(col, value);
    }

    public long findFirstLong(long col, long value) {
        return findFirst(col, value);
    }

    public long findFirstBoolean(long col, boolean value) {
        return findFirst(col, value);
    }

    public long findFirstNull(long col) {
        return findFirst(col, null);
    }

    /**
     * Each setter here ignores isDefault and writes the cell the same way, whereas Realm passes
     * the flag on to its native core.
     */
    public void setNull(long col, long row, boolean isDefault) {
        setValue(col, row, null);
    }

    public void setString(long col, long row, String value, boolean isDefault) {
        if (value == null) throw new IllegalArgumentException("Null String is not allowed.");
        setValue(col, row, value);
    }

    public void setLong(long col, long row, long value, boolean isDefault) {
        setValue(col, row, value);
    }

    public void setBoolean(long col, long row, boolean value, boolean isDefault) {
        setValue(col, row, value);
    }

    public void setFloat(long col, long row, float value, boolean isDefault) {
        setValue(col, row, value);
    }

    public void setDouble(long col, long row, double value, boolean isDefault) {
        setValue(col, row, value);
    }

    public void setDate(long col, long row, Date date, boolean isDefault) {
        if (date == null) throw new IllegalArgumentException("Null Date is not allowed.");
        // Unlike Realm's native timestamp column, a date is held here as its millisecond count in
        // a Long, which is what getValue returns and what the timestamp conditions in TableQuery
        // compare against.
        setValue(col, row, date.getTime());
    }

    public void setBinaryByteArray(long col, long row, byte[] data, boolean isDefault) {
        setValue(col, row, data == null ? null : data.clone());
    }

    public void setLink(long col, long row, long value, boolean isDefault) {
        setValue(col, row, value);
    }

    public void nullifyLink(long col, long row) {
        setValue(col, row, null);
    }

    public TableQuery where() {
        return new TableQuery(context, this, nativeWhere(nativePtr));
    }

    /** Starts a query over all rows of the table; the handle is taken over by a TableQuery. */
    public static long nativeWhere(long tablePtr) {
        return InMemoryStore.register(new TableQuery.QueryState(fromPointer(tablePtr), null), false);
    }

    @Override
    public String toString() {
        return "Table " + getName();
    }
}
