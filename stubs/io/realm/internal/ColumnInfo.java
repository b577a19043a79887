// Stand-in for Realm's io.realm.internal.ColumnInfo (in-memory, no native library): a model's field names
// mapped to the column indices of its table. The generated proxies subclass it.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {

    public static final class ColumnDetails {
        public final long columnIndex;
        public final RealmFieldType columnType;
        public final String linkedClassName;

        ColumnDetails(long columnIndex, RealmFieldType columnType, String linkedClassName) {
            this.columnIndex = columnIndex;
            this.columnType = columnType;
            this.linkedClassName = linkedClassName;
        }
    }

    private final Map<String, ColumnDetails> indicesMap;

    protected ColumnInfo(int mapSize) {
        indicesMap = new HashMap<>(mapSize);
    }

    protected ColumnInfo(int mapSize, boolean mutable) {
        this(mapSize);
    }

    public long getColumnIndex(String javaName) {
        ColumnDetails d = indicesMap.get(javaName);
        return d == null ? -1 : d.columnIndex;
    }

    public ColumnDetails getColumnDetails(String javaName) {
        return indicesMap.get(javaName);
    }

    public Map<String, ColumnDetails> getIndicesMap() {
        return indicesMap;
    }

    /** Looks the property up in the schema and returns its column index. */
    public final long addColumnDetails(String javaName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        Property p = objectSchemaInfo.getProperty(columnName);
        indicesMap.put(javaName, new ColumnDetails(p.getColumnIndex(), p.getType(), p.getLinkedObjectName()));
        return p.getColumnIndex();
    }

    public void copyFrom(ColumnInfo src) {
        indicesMap.clear();
        indicesMap.putAll(src.indicesMap);
        copy(src, this);
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
