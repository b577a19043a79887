// Stand-in for Realm's io.realm.internal.UncheckedRow (in-memory, no native library): a row of a Table by index.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/**
 * Reads and writes one row of an in-memory Table at a fixed index by passing each call to that
 * table; an unset value reads as 0, false or Table.NO_MATCH from the primitive and link getters,
 * and as null from the object getters.
 */
public class UncheckedRow implements Row {
    final Table table;
    final long index;

    public UncheckedRow(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    @Override
    public long getColumnCount() {
        return table.getColumnCount();
    }

    @Override
    public String getColumnName(long columnIndex) {
        return table.getColumnName(columnIndex);
    }

    @Override
    public long getColumnIndex(String columnName) {
        if (columnName == null) throw new IllegalArgumentException("Column name can not be null.");
        return table.getColumnIndex(columnName);
    }

    @Override
    public RealmFieldType getColumnType(long columnIndex) {
        return table.getColumnType(columnIndex);
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public long getIndex() {
        return index;
    }

    private Object get(long col) {
        return table.getValue(col, index);
    }

    @Override
    public long getLong(long col) {
        Object v = get(col);
        return v == null ? 0 : ((Number) v).longValue();
    }

    @Override
    public boolean getBoolean(long col) {
        Object v = get(col);
        return v != null && (Boolean) v;
    }

    @Override
    public float getFloat(long col) {
        Object v = get(col);
        return v == null ? 0f : ((Number) v).floatValue();
    }

    @Override
    public double getDouble(long col) {
        Object v = get(col);
        return v == null ? 0d : ((Number) v).doubleValue();
    }

    @Override
    public Date getDate(long col) {
        Object v = get(col);
        return v == null ? null : new Date((Long) v);
    }

    @Override
    public String getString(long col) {
        return (String) get(col);
    }

    @Override
    public byte[] getBinaryByteArray(long col) {
        byte[] v = (byte[]) get(col);
        return v == null ? null : v.clone();
    }

    @Override
    public long getLink(long col) {
        Object v = get(col);
        return v == null ? Table.NO_MATCH : (Long) v;
    }

    @Override
    public boolean isNullLink(long col) {
        Object v = get(col);
        if (v == null) return true;
        Table target = table.getLinkTarget(col);
        return target == null || !target.isRowAttached((Long) v);
    }

    @Override
    public OsList getModelList(long col) {
        return new OsList(this, col);
    }

    @Override
    public OsList getValueList(long col, RealmFieldType fieldType) {
        return new OsList(this, col);
    }

    @Override
    public void setLong(long col, long value) {
        table.setLong(col, index, value, false);
    }

    @Override
    public void setBoolean(long col, boolean value) {
        table.setBoolean(col, index, value, false);
    }

    @Override
    public void setFloat(long col, float value) {
        table.setFloat(col, index, value, false);
    }

    @Override
    public void setDouble(long col, double value) {
        table.setDouble(col, index, value, false);
    }

    @Override
    public void setDate(long col, Date date) {
        table.setDate(col, index, date, false);
    }

    @Override
    public void setString(long col, String value) {
        if (value == null) table.setNull(col, index, false);
        else table.setString(col, index, value, false);
    }

    @Override
    public void setBinaryByteArray(long col, byte[] data) {
        table.setBinaryByteArray(col, index, data, false);
    }

    @Override
    public void setLink(long col, long value) {
        table.setLink(col, index, value, false);
    }

    @Override
    public void nullifyLink(long col) {
        table.nullifyLink(col, index);
    }

    @Override
    public boolean isNull(long col) {
        return get(col) == null;
    }

    @Override
    public void setNull(long col) {
        table.setNull(col, index, false);
    }

    @Override
    public boolean isAttached() {
        return table.isRowAttached(index);
    }

    @Override
    public boolean hasColumn(String fieldName) {
        return table.getColumnIndex(fieldName) != Table.NO_MATCH;
    }

    @Override
    public void checkIfAttached() {
        if (!isAttached()) throw new IllegalStateException("Object is no longer managed by Realm. Has it been deleted?");
    }
}
