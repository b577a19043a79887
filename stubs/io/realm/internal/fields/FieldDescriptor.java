// Stand-in for Realm's io.realm.internal.fields.FieldDescriptor (in-memory, no native library): a field name
// or link path ("usercase.location") resolved to column indices, one per step.
package io.realm.internal.fields;

import io.realm.RealmFieldType;
import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;

import java.util.Arrays;

/**
 * Splits a dotted path and resolves each step to a column of the current table, which must be
 * OBJECT or LIST to follow its link target. The final type must be one of the given types, and an
 * empty list allows any type.
 */
public class FieldDescriptor {

    public interface SchemaProxy {
        boolean hasCache();

        ColumnInfo getColumnInfo(String tableName);

        long getNativeTablePtr(String tableName);
    }

    private final long[] columnIndices;
    private final long[] tablePtrs;
    private final RealmFieldType finalType;
    private final String finalName;

    public FieldDescriptor(Table table, String fieldDescription, RealmFieldType... validFinalTypes) {
        if (fieldDescription == null || fieldDescription.isEmpty()) throw new IllegalArgumentException("Invalid query: field name is empty");
        String[] parts = fieldDescription.split("\\.", -1);
        columnIndices = new long[parts.length];
        tablePtrs = new long[parts.length];
        Table t = table;
        RealmFieldType type = null;
        for (int i = 0; i < parts.length; i++) {
            long col = t.getColumnIndex(parts[i]);
            if (col == Table.NO_MATCH) {
                throw new IllegalArgumentException("Invalid query: field '" + parts[i] + "' not found in class '" + t.getClassName() + "'.");
            }
            type = t.getColumnType(col);
            columnIndices[i] = col;
            tablePtrs[i] = t.nativePtr;
            if (i < parts.length - 1) {
                if (type != RealmFieldType.OBJECT && type != RealmFieldType.LIST) {
                    throw new IllegalArgumentException("Invalid query: field '" + parts[i] + "' in class '" + t.getClassName() + "' is of invalid type '" + type + "'.");
                }
                t = t.getLinkTarget(col);
            }
        }
        if (validFinalTypes != null && validFinalTypes.length > 0 && !Arrays.asList(validFinalTypes).contains(type)) {
            throw new IllegalArgumentException("Invalid query: field '" + parts[parts.length - 1] + "' in class '" + t.getClassName() + "' is of invalid type '" + type + "'.");
        }
        finalType = type;
        finalName = parts[parts.length - 1];
    }

    public long[] getColumnIndices() {
        return columnIndices.clone();
    }

    public long[] getNativeTablePointers() {
        return tablePtrs.clone();
    }

    public RealmFieldType getFinalColumnType() {
        return finalType;
    }

    public String getFinalColumnName() {
        return finalName;
    }

    public int length() {
        return columnIndices.length;
    }
}
