// Stand-in for Realm's io.realm.FieldAttribute (in-memory, no native library): attributes of a field added in a migration.
package io.realm;

public enum FieldAttribute {
    INDEXED, PRIMARY_KEY, REQUIRED
}
