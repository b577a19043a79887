// Stand-in for Realm's io.realm.internal.Property (in-memory, no native library): one property of a class
// schema. The native* factories return handles that OsObjectSchemaInfo.nativeAddProperties takes.
package io.realm.internal;

import io.realm.RealmFieldType;

public class Property {
    /** Flag added to a type code by convertFromRealmFieldType when the property may hold null. */
    public static final int TYPE_NULLABLE = 64;

    private final String name;
    private final RealmFieldType type;
    private final boolean required;
    private final boolean primaryKey;
    private final boolean indexed;
    private final String linkedClassName;
    private final long columnIndex;

    public Property(String name, RealmFieldType type, boolean required, boolean primaryKey, boolean indexed, String linkedClassName, long columnIndex) {
        this.name = name;
        this.type = type;
        this.required = required;
        this.primaryKey = primaryKey;
        this.indexed = indexed;
        this.linkedClassName = linkedClassName;
        this.columnIndex = columnIndex;
    }

    public static int convertFromRealmFieldType(RealmFieldType fieldType, boolean isRequired) {
        boolean nullable = !isRequired && fieldType != RealmFieldType.LIST;
        return fieldType.getNativeValue() | (nullable ? TYPE_NULLABLE : 0);
    }

    static RealmFieldType typeOf(int code) {
        return RealmFieldType.fromNativeValue(code & ~TYPE_NULLABLE);
    }

    public static long nativeCreatePersistedProperty(String name, int type, boolean isPrimary, boolean isIndexed) {
        return InMemoryStore.register(new Property(name, typeOf(type), (type & TYPE_NULLABLE) == 0, isPrimary, isIndexed || isPrimary, null, -1), false);
    }

    public static long nativeCreatePersistedLinkProperty(String name, int type, String linkedToName) {
        return InMemoryStore.register(new Property(name, typeOf(type), typeOf(type) == RealmFieldType.LIST, false, false, linkedToName, -1), false);
    }

    /**
     * targetFieldName is dropped in this stub, whereas Realm keeps it as the property the backlink
     * follows.
     */
    public static long nativeCreateComputedLinkProperty(String name, String targetClassName, String targetFieldName) {
        return InMemoryStore.register(new Property(name, RealmFieldType.LINKING_OBJECTS, true, false, false, targetClassName, -1), false);
    }

    static Property fromPointer(long ptr) {
        return (Property) InMemoryStore.lookup(ptr);
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isIndexed() {
        return indexed;
    }

    public String getLinkedObjectName() {
        return linkedClassName;
    }

    public long getColumnIndex() {
        return columnIndex;
    }
}
