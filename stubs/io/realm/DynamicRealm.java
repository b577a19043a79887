// Stand-in for Realm's io.realm.DynamicRealm (in-memory, no native library): string-keyed access to the store,
// used by migrations. Its schema can be changed inside a transaction.
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.Table;

public class DynamicRealm extends BaseRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmConfiguration configuration) {
        super(configuration);
        this.schema = new RealmSchema(this, null);
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        // Each call builds a new instance in this stub, unlike Realm, which returns the instance
        // cached for this thread and configuration and counts its opens.
        return new DynamicRealm(configuration);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        checkIfValid();
        if (!schema.contains(className)) throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + className);
        return new RealmQuery<>(this, className);
    }

    public DynamicRealmObject createObject(String className) {
        checkIfValid();
        Table table = schema.getTable(className);
        if (table.hasPrimaryKey()) {
            throw new RealmException("'" + className + "' has a primary key, use 'createObject(String, Object)' instead.");
        }
        return new DynamicRealmObject(this, table.getCheckedRow(table.addEmptyRow()));
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        checkIfValid();
        Table table = schema.getTable(className);
        return new DynamicRealmObject(this, table.getCheckedRow(table.addEmptyRowWithPrimaryKey(primaryKeyValue)));
    }

    public void delete(String className) {
        checkIfValid();
        checkIfInTransaction();
        schema.getTable(className).clear();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    public interface Transaction {
        void execute(DynamicRealm realm);
    }
}
