// Stand-in for Realm's io.realm.DynamicRealmObject (in-memory, no native library): an object read and written
// by field name, as migrations use it.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DynamicRealmObject extends RealmObject implements RealmObjectProxy {
    private final ProxyState<DynamicRealmObject> proxyState = new ProxyState<>(this);

    public DynamicRealmObject(BaseRealm realm, Row row) {
        proxyState.setRealm$realm(realm);
        proxyState.setRow$realm(row);
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private Row row() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm();
    }

    private long col(String fieldName) {
        long c = row().getColumnIndex(fieldName);
        if (c < 0) throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        return c;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        long c = col(fieldName);
        Row row = row();
        if (row.isNull(c) && row.getColumnType(c) != RealmFieldType.LIST && !row.getColumnType(c).name().endsWith("_LIST")) return null;
        switch (row.getColumnType(c)) {
            case BOOLEAN: return (E) Boolean.valueOf(row.getBoolean(c));
            case INTEGER: return (E) Long.valueOf(row.getLong(c));
            case FLOAT: return (E) Float.valueOf(row.getFloat(c));
            case DOUBLE: return (E) Double.valueOf(row.getDouble(c));
            case STRING: return (E) row.getString(c);
            case BINARY: return (E) row.getBinaryByteArray(c);
            case DATE: return (E) row.getDate(c);
            case OBJECT: return (E) getObject(fieldName);
            case LIST: return (E) getList(fieldName);
            default: return (E) new ArrayList<>(row.getValueList(c, row.getColumnType(c)).snapshot());
        }
    }

    public boolean getBoolean(String fieldName) { return row().getBoolean(col(fieldName)); }
    public int getInt(String fieldName) { return (int) row().getLong(col(fieldName)); }
    public short getShort(String fieldName) { return (short) row().getLong(col(fieldName)); }
    public long getLong(String fieldName) { return row().getLong(col(fieldName)); }
    public byte getByte(String fieldName) { return (byte) row().getLong(col(fieldName)); }
    public float getFloat(String fieldName) { return row().getFloat(col(fieldName)); }
    public double getDouble(String fieldName) { return row().getDouble(col(fieldName)); }
    public byte[] getBlob(String fieldName) { return row().getBinaryByteArray(col(fieldName)); }
    public String getString(String fieldName) { return row().getString(col(fieldName)); }
    public Date getDate(String fieldName) { return row().getDate(col(fieldName)); }

    public DynamicRealmObject getObject(String fieldName) {
        long c = col(fieldName);
        Row row = row();
        if (row.isNullLink(c)) return null;
        Table target = row.getTable().getLinkTarget(c);
        return new DynamicRealmObject(proxyState.getRealm$realm(), target.getCheckedRow(row.getLink(c)));
    }

    public RealmList<DynamicRealmObject> getList(String fieldName) {
        long c = col(fieldName);
        Row row = row();
        OsList list = row.getModelList(c);
        return new RealmList<>(list.getTargetTable().getClassName(), list, proxyState.getRealm$realm());
    }

    public boolean isNull(String fieldName) {
        long c = col(fieldName);
        RealmFieldType t = row().getColumnType(c);
        return t == RealmFieldType.OBJECT ? row().isNullLink(c) : row().isNull(c);
    }

    public boolean hasField(String fieldName) {
        return row().hasColumn(fieldName);
    }

    public String[] getFieldNames() {
        Row row = row();
        String[] names = new String[(int) row.getColumnCount()];
        for (int i = 0; i < names.length; i++) names[i] = row.getColumnName(i);
        return names;
    }

    public String getType() {
        return row().getTable().getClassName();
    }

    public RealmFieldType getFieldType(String fieldName) {
        return row().getColumnType(col(fieldName));
    }

    public void set(String fieldName, Object value) {
        long c = col(fieldName);
        if (value == null) {
            setNull(fieldName);
        } else if (value instanceof String) {
            // A String always goes to setString in this stub, unlike Realm's set, which converts a
            // String given for a numeric or boolean field into that field's type.
            setString(fieldName, (String) value);
        } else if (value instanceof Boolean) {
            setBoolean(fieldName, (Boolean) value);
        } else if (value instanceof Float) {
            setFloat(fieldName, (Float) value);
        } else if (value instanceof Double) {
            setDouble(fieldName, (Double) value);
        } else if (value instanceof Number) {
            setLong(fieldName, ((Number) value).longValue());
        } else if (value instanceof Date) {
            setDate(fieldName, (Date) value);
        } else if (value instanceof byte[]) {
            setBlob(fieldName, (byte[]) value);
        } else if (value instanceof DynamicRealmObject) {
            setObject(fieldName, (DynamicRealmObject) value);
        } else if (value instanceof RealmList) {
            @SuppressWarnings("unchecked") RealmList<DynamicRealmObject> list = (RealmList<DynamicRealmObject>) value;
            setList(fieldName, list);
        } else {
            throw new IllegalArgumentException("Value is of a type not supported for field '" + fieldName + "' (" + c + "): " + value.getClass());
        }
    }

    public void setBoolean(String fieldName, boolean value) { row().setBoolean(col(fieldName), value); }
    /**
     * These setters make no primary key check of their own, unlike Realm, whose integer and string
     * setters throw when the field is the class's primary key.
     */
    public void setShort(String fieldName, short value) { row().setLong(col(fieldName), value); }
    public void setInt(String fieldName, int value) { row().setLong(col(fieldName), value); }
    public void setLong(String fieldName, long value) { row().setLong(col(fieldName), value); }
    public void setByte(String fieldName, byte value) { row().setLong(col(fieldName), value); }
    public void setFloat(String fieldName, float value) { row().setFloat(col(fieldName), value); }
    public void setDouble(String fieldName, double value) { row().setDouble(col(fieldName), value); }
    public void setString(String fieldName, String value) { row().setString(col(fieldName), value); }
    public void setBlob(String fieldName, byte[] value) { row().setBinaryByteArray(col(fieldName), value); }

    public void setDate(String fieldName, Date value) {
        long c = col(fieldName);
        if (value == null) row().setNull(c);
        else row().setDate(c, value);
    }

    public void setNull(String fieldName) {
        long c = col(fieldName);
        if (row().getColumnType(c) == RealmFieldType.OBJECT) row().nullifyLink(c);
        else row().setNull(c);
    }

    public void setObject(String fieldName, DynamicRealmObject value) {
        long c = col(fieldName);
        if (value == null) {
            row().nullifyLink(c);
            return;
        }
        proxyState.checkValidObject(value);
        Row target = value.proxyState.getRow$realm();
        if (!target.getTable().getClassName().equals(row().getTable().getLinkTargetClassName(c))) {
            throw new IllegalArgumentException("Type of object is wrong: " + target.getTable().getClassName());
        }
        row().setLink(c, target.getIndex());
    }

    public void setList(String fieldName, RealmList<DynamicRealmObject> list) {
        long c = col(fieldName);
        OsList osList = row().getModelList(c);
        List<Long> rows = new ArrayList<>();
        for (DynamicRealmObject o : list) {
            // Each element only goes through checkValidObject in this stub, whereas Realm also
            // rejects an element whose class differs from the list's target class.
            proxyState.checkValidObject(o);
            rows.add(o.proxyState.getRow$realm().getIndex());
        }
        osList.removeAll();
        for (long r : rows) osList.addRow(r);
    }

    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        Row row = proxyState.getRow$realm();
        long index = row.isAttached() ? row.getIndex() : -1;
        return (path.hashCode() * 31 + (row.isAttached() ? row.getTable().getName().hashCode() : 0)) * 31 + Long.hashCode(index);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DynamicRealmObject)) return false;
        DynamicRealmObject other = (DynamicRealmObject) o;
        Row a = proxyState.getRow$realm();
        Row b = other.proxyState.getRow$realm();
        return proxyState.getRealm$realm().getPath().equals(other.proxyState.getRealm$realm().getPath())
                && a.isAttached() && b.isAttached() && a.getTable() == b.getTable() && a.getIndex() == b.getIndex();
    }

    @Override
    public String toString() {
        if (!isValid()) return "Invalid object";
        // Only the class and row index are printed in this stub, unlike Realm, which lists every
        // field with its value.
        return getType() + " = dynamic[" + row().getIndex() + "]";
    }
}
