// Stand-in for Realm's io.realm.RealmSchema (in-memory, no native library): the classes of a store. For a
// typed Realm it also holds the ColumnIndices the proxies read; a DynamicRealm may change it in a transaction.
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.ColumnInfo;
import io.realm.internal.InMemoryStore;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.LinkedHashSet;
import java.util.Set;

public class RealmSchema {
    final BaseRealm realm;
    public ColumnIndices columnIndices;

    RealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
        this.realm = realm;
        this.columnIndices = columnIndices;
    }

    private InMemoryStore store() {
        return realm.store;
    }

    private void checkMutable() {
        if (!(realm instanceof DynamicRealm)) throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
        realm.checkIfInTransaction();
    }

    public RealmObjectSchema get(String className) {
        // A null or empty class name just gives null here, while Realm's get throws
        // IllegalArgumentException for it.
        Table t = store().getTable(className);
        return t == null ? null : new RealmObjectSchema(realm, this, t);
    }

    public Set<RealmObjectSchema> getAll() {
        Set<RealmObjectSchema> all = new LinkedHashSet<>();
        for (Table t : store().getTables()) all.add(new RealmObjectSchema(realm, this, t));
        return all;
    }

    public RealmObjectSchema create(String className) {
        checkMutable();
        // This stub rejects only null and empty names; Realm also rejects class names longer than
        // its length limit.
        if (className == null || className.isEmpty()) throw new IllegalArgumentException("Null or empty class names are not allowed");
        return new RealmObjectSchema(realm, this, store().createTable(className));
    }

    public void remove(String className) {
        checkMutable();
        for (Table t : store().getTables()) {
            for (long c = 0; c < t.getColumnCount(); c++) {
                if (className.equals(t.getLinkTargetClassName(c)) && !t.getClassName().equals(className)) {
                    throw new IllegalStateException("Cannot remove class '" + className + "': field '" + t.getColumnName(c) + "' of '" + t.getClassName() + "' links to it.");
                }
            }
        }
        store().removeTable(className);
    }

    public RealmObjectSchema rename(String oldClassName, String newClassName) {
        checkMutable();
        store().renameTable(oldClassName, newClassName);
        return get(newClassName);
    }

    public boolean contains(String className) {
        return store().hasTable(className);
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return getTable(realm.configuration.getSchemaMediator().getSimpleClassName(clazz));
    }

    public Table getTable(String className) {
        Table t = store().getTable(className);
        if (t == null) throw new IllegalArgumentException("The class '" + className + "' doesn't exist in this Realm.");
        return t;
    }

    public RealmObjectSchema getSchemaForClass(Class<? extends RealmModel> clazz) {
        return new RealmObjectSchema(realm, this, getTable(clazz));
    }

    public RealmObjectSchema getSchemaForClass(String className) {
        return new RealmObjectSchema(realm, this, getTable(className));
    }

    public void checkIndices() {
        if (columnIndices == null) throw new IllegalStateException("Attempt to use column index before set.");
    }

    public boolean haveColumnInfo() {
        return columnIndices != null;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        checkIndices();
        return columnIndices.getColumnInfo(clazz);
    }

    public ColumnInfo getColumnInfo(String className) {
        checkIndices();
        return columnIndices.getColumnInfo(className);
    }

    public void refresh() {
        if (columnIndices != null) columnIndices.refresh(OsSchemaInfo.of(store()));
    }
}
