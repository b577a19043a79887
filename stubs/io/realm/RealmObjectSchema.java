// Stand-in for Realm's io.realm.RealmObjectSchema (in-memory, no native library): one class of the store,
// with the field changes migrations make.
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.fields.FieldDescriptor;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    final BaseRealm realm;
    final RealmSchema schema;
    public final Table table;

    RealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table) {
        this.realm = realm;
        this.schema = schema;
        this.table = table;
    }

    public String getClassName() {
        return table.getClassName();
    }

    public RealmObjectSchema setClassName(String className) {
        schema.rename(table.getClassName(), className);
        return this;
    }

    private void checkMutable() {
        if (!(realm instanceof DynamicRealm)) throw new UnsupportedOperationException("This 'RealmObjectSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
        realm.checkIfInTransaction();
    }

    long getAndCheckFieldIndex(String fieldName) {
        long c = table.getColumnIndex(fieldName);
        if (c == Table.NO_MATCH) throw new IllegalArgumentException(String.format("Field name '%s' does not exist on schema for '%s'", fieldName, getClassName()));
        return c;
    }

    private static final List<Class<?>> REQUIRED_TYPES = Arrays.asList(int.class, long.class, short.class, byte.class, boolean.class, float.class, double.class);

    static RealmFieldType fieldTypeOf(Class<?> c) {
        if (c == String.class) return RealmFieldType.STRING;
        if (c == int.class || c == Integer.class || c == long.class || c == Long.class || c == short.class || c == Short.class || c == byte.class || c == Byte.class) return RealmFieldType.INTEGER;
        if (c == boolean.class || c == Boolean.class) return RealmFieldType.BOOLEAN;
        if (c == float.class || c == Float.class) return RealmFieldType.FLOAT;
        if (c == double.class || c == Double.class) return RealmFieldType.DOUBLE;
        if (c == Date.class) return RealmFieldType.DATE;
        if (c == byte[].class) return RealmFieldType.BINARY;
        return null;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkMutable();
        RealmFieldType type = fieldTypeOf(fieldType);
        if (type == null) throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        List<FieldAttribute> attrs = Arrays.asList(attributes);
        boolean nullable = !REQUIRED_TYPES.contains(fieldType) && !attrs.contains(FieldAttribute.REQUIRED);
        long col = table.addColumn(type, fieldName, nullable);
        if (attrs.contains(FieldAttribute.INDEXED)) table.addSearchIndex(col);
        if (attrs.contains(FieldAttribute.PRIMARY_KEY)) {
            try {
                table.setPrimaryKey(col);
            } catch (RuntimeException e) {
                table.removeColumn(col);
                throw e;
            }
        }
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkMutable();
        table.addColumnLink(RealmFieldType.OBJECT, fieldName, objectSchema.table);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkMutable();
        table.addColumnLink(RealmFieldType.LIST, fieldName, objectSchema.table);
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        checkMutable();
        RealmFieldType type = fieldTypeOf(primitiveType);
        if (type == null) throw new IllegalArgumentException("RealmList does not support lists with this type: " + primitiveType);
        table.addColumn(RealmFieldType.valueOf(type.name() + "_LIST"), fieldName, !REQUIRED_TYPES.contains(primitiveType));
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        checkMutable();
        table.removeColumn(getAndCheckFieldIndex(fieldName));
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        checkMutable();
        table.renameColumn(getAndCheckFieldIndex(currentFieldName), newFieldName);
        return this;
    }

    public boolean hasField(String fieldName) {
        return table.getColumnIndex(fieldName) != Table.NO_MATCH;
    }

    public RealmObjectSchema addIndex(String fieldName) {
        checkMutable();
        table.addSearchIndex(getAndCheckFieldIndex(fieldName));
        return this;
    }

    public boolean hasIndex(String fieldName) {
        return table.hasSearchIndex(getAndCheckFieldIndex(fieldName));
    }

    public RealmObjectSchema removeIndex(String fieldName) {
        checkMutable();
        table.removeSearchIndex(getAndCheckFieldIndex(fieldName));
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkMutable();
        if (table.hasPrimaryKey()) throw new IllegalStateException("A primary key is already defined");
        table.setPrimaryKey(getAndCheckFieldIndex(fieldName));
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        checkMutable();
        if (!table.hasPrimaryKey()) throw new IllegalStateException(getClassName() + " doesn't have a primary key.");
        table.setPrimaryKey(Table.NO_MATCH);
        return this;
    }

    public boolean hasPrimaryKey() {
        return table.hasPrimaryKey();
    }

    public String getPrimaryKey() {
        if (!table.hasPrimaryKey()) throw new IllegalStateException(getClassName() + " doesn't have a primary key.");
        return table.getColumnName(table.getPrimaryKey());
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        checkMutable();
        long c = getAndCheckFieldIndex(fieldName);
        RealmFieldType t = table.getColumnType(c);
        if (t == RealmFieldType.OBJECT || t == RealmFieldType.LIST) {
            throw new IllegalArgumentException("Cannot set required on field '" + fieldName + "' of type " + t);
        }
        table.setColumnNullable(c, !required);
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        return setRequired(fieldName, !nullable);
    }

    public boolean isRequired(String fieldName) {
        return !table.isColumnNullable(getAndCheckFieldIndex(fieldName));
    }

    public boolean isNullable(String fieldName) {
        return table.isColumnNullable(getAndCheckFieldIndex(fieldName));
    }

    public boolean isPrimaryKey(String fieldName) {
        return table.getPrimaryKey() == getAndCheckFieldIndex(fieldName);
    }

    public Set<String> getFieldNames() {
        Set<String> names = new LinkedHashSet<>();
        for (long c = 0; c < table.getColumnCount(); c++) names.add(table.getColumnName(c));
        return names;
    }

    public RealmFieldType getFieldType(String fieldName) {
        return table.getColumnType(getAndCheckFieldIndex(fieldName));
    }

    /** Calls the function on every object of this class. */
    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (long row : table.liveRows()) {
                if (table.isRowAttached(row)) function.apply(new DynamicRealmObject(realm, table.getCheckedRow(row)));
            }
        }
        return this;
    }

    /** Resolves a field name or link path ("a.b") for a query. */
    public FieldDescriptor getColumnIndices(String fieldDescription, RealmFieldType... validColumnTypes) {
        return new FieldDescriptor(table, fieldDescription, validColumnTypes);
    }
}
