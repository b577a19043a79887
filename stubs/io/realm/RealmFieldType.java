// Stand-in for Realm's io.realm.RealmFieldType (in-memory, no native library): the stored types of fields.
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, OBJECT, LIST, LINKING_OBJECTS,
    INTEGER_LIST, BOOLEAN_LIST, STRING_LIST, BINARY_LIST, DATE_LIST, FLOAT_LIST, DOUBLE_LIST;

    public int getNativeValue() {
        return ordinal();
    }

    public static RealmFieldType fromNativeValue(int value) {
        if (value < 0 || value >= values().length) throw new IllegalArgumentException("Invalid native Realm type: " + value);
        return values()[value];
    }
}
