// Generated-code proxy for InvoicePerms, written beside the sibling proxies in their style.
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.InvoicePerms;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_InvoicePermsRealmProxyInterface;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Persistence proxy for InvoicePerms. Each accessor reads or writes a column of the bound row, not a Java
 * field, so an instance is usable only after realm$injectObjectContext() has run.
 */
public class InvoicePermsRealmProxy extends InvoicePerms
    implements RealmObjectProxy, com_belvinia_belvinia_data_db_newPermissions_InvoicePermsRealmProxyInterface {

    /**
     * Holds the column keys for the five float columns of the InvoicePerms table, looked up by
     * name from the schema, so each accessor reads its key from here instead of resolving the
     * column name on every call.
     */
    public static final class InvoicePermsColumnInfo extends ColumnInfo {
        public long showColumn;
        public long captureColumn;
        public long creditColumn;
        public long addColumn;
        public long raiseColumn;

        /**
         * super(5) sizes the info for five columns; each addColumnDetails call records one name
         * mapping and returns the key that the matching field keeps.
         */
        public InvoicePermsColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            // Looks up the schema under the same type name, "InvoicePerms", that the static block
            // passes to the builder.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InvoicePerms");
            this.showColumn = addColumnDetails("show", "show", objectSchemaInfo);
            this.captureColumn = addColumnDetails("capture", "capture", objectSchemaInfo);
            this.creditColumn = addColumnDetails("credit", "credit", objectSchemaInfo);
            this.addColumn = addColumnDetails("add", "add", objectSchemaInfo);
            this.raiseColumn = addColumnDetails("raise", "raise", objectSchemaInfo);
        }

        /**
         * Copies all five column keys from one info to another; both arguments are cast, so a
         * different ColumnInfo subclass throws ClassCastException, and a column field added later
         * must also be copied here or the destination keeps a stale key.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InvoicePermsColumnInfo src = (InvoicePermsColumnInfo) rawSrc;
            final InvoicePermsColumnInfo dst = (InvoicePermsColumnInfo) rawDst;
            dst.showColumn = src.showColumn;
            dst.captureColumn = src.captureColumn;
            dst.creditColumn = src.creditColumn;
            dst.addColumn = src.addColumn;
            dst.raiseColumn = src.raiseColumn;
        }
    }

    /**
     * Expected schema for this type, built once in the static block: five persisted FLOAT
     * properties and no computed ones, matching the 5 and 0 given to the builder.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("InvoicePerms", 5, 0);
        // The three false flags make each property non-primary, unindexed and not required, so
        // every column may hold null, which the Float getters return as null.
        builder.addPersistedProperty("show", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("capture", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("credit", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("add", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("raise", RealmFieldType.FLOAT, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, yet every accessor, hashCode and
     * equals dereferences them.
     */
    public InvoicePermsColumnInfo columnInfo;
    public ProxyState<InvoicePerms> proxyState;

    public InvoicePermsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // Injection takes effect once: a proxy that already has state keeps its first binding, and
        // later calls return at once.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry an InvoicePermsColumnInfo, such as the one
        // createColumnInfo builds.
        columnInfo = (InvoicePermsColumnInfo) context.columnInfo;
        proxyState = new ProxyState<InvoicePerms>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Getter pattern shared by all five columns: check that the realm is still valid, return null
     * for a null cell, otherwise read the float and box it, so a stored 2.5 comes back as Float
     * 2.5.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$show() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.showColumn)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.showColumn);
    }

    /**
     * Setter pattern shared by all five columns. While the object is under construction, writes
     * are silently dropped unless default values are accepted; accepted ones go through the table
     * by row index with a trailing true flag. After construction the realm is checked for validity
     * and the value is written to the row, with a null argument clearing the cell.
     */
    @Override
    public void realmSet$show(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.showColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.showColumn, row.getIndex(), value, true);
            return;
        }

        // Validity is checked only outside construction, since the construction path above returns
        // before reaching this line.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.showColumn);
            return;
        }
        proxyState.row.setFloat(columnInfo.showColumn, value);
    }

    /**
     * Same null-aware read as show, on the capture column.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$capture() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.captureColumn)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.captureColumn);
    }

    /**
     * Same construction-aware write as show, on the capture column.
     */
    @Override
    public void realmSet$capture(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.captureColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.captureColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.captureColumn);
            return;
        }
        proxyState.row.setFloat(columnInfo.captureColumn, value);
    }

    /**
     * Same null-aware read as show, on the credit column.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$credit() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.creditColumn)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.creditColumn);
    }

    @Override
    public void realmSet$credit(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.creditColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.creditColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.creditColumn);
            return;
        }
        proxyState.row.setFloat(columnInfo.creditColumn, value);
    }

    /**
     * Same null-aware read as show, on the add column.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$add() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.addColumn)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.addColumn);
    }

    @Override
    public void realmSet$add(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.addColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.addColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.addColumn);
            return;
        }
        proxyState.row.setFloat(columnInfo.addColumn, value);
    }

    /**
     * Same null-aware read as show, on the raise column.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$raise() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.raiseColumn)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.raiseColumn);
    }

    @Override
    public void realmSet$raise(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.raiseColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.raiseColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.raiseColumn);
            return;
        }
        proxyState.row.setFloat(columnInfo.raiseColumn, value);
    }

    /**
     * Exposes the state set by injection; copyOrUpdate reads its realm to tell which thread and
     * file own an object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the realm file path, the table name and the row index, the same three values
     * equals compares, so equal proxies hash alike. The index folds its high half into its low
     * half: index 5 gives 5, and index 2^32 gives 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row index of the same table in the same
     * realm file; a null path or table name matches only null. The exact-class check means a plain
     * InvoicePerms never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || InvoicePermsRealmProxy.class != o.getClass()) return false;
        InvoicePermsRealmProxy other = (InvoicePermsRealmProxy) o;
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    /**
     * Builds a fresh column lookup for this type from the given schema; injection later casts the
     * context's column info back to this class.
     */
    public static InvoicePermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InvoicePermsColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed InvoicePerms for the given object. An object owned by a realm on another
     * thread is rejected with IllegalArgumentException, and one already managed in the same realm
     * file comes back unchanged. An unmanaged object, or one from a different file on the same
     * thread, goes on to the cache and then to copy.
     */
    public static InvoicePerms copyOrUpdate(Realm realm, InvoicePerms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by this realm file is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        // The cache maps each source object to the managed copy already made during this pass, so
        // a source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InvoicePerms) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    @SuppressWarnings("unchecked")
    private static InvoicePerms copy(Realm realm, InvoicePerms newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InvoicePerms) cachedRealmObject;
        }
        // Creates an empty managed row, with the false argument and the empty list passed through
        // to createObjectInternal.
        InvoicePerms realmObject = realm.createObjectInternal(InvoicePerms.class, false, Collections.<String>emptyList());
        // The new row is cached before its fields are filled, so a lookup of the same source
        // during the fill finds this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_belvinia_belvinia_data_db_newPermissions_InvoicePermsRealmProxyInterface realmObjectSource = (com_belvinia_belvinia_data_db_newPermissions_InvoicePermsRealmProxyInterface) newObject;
        com_belvinia_belvinia_data_db_newPermissions_InvoicePermsRealmProxyInterface realmObjectCopy = (com_belvinia_belvinia_data_db_newPermissions_InvoicePermsRealmProxyInterface) realmObject;
        // All five values, nulls included, go through the interface accessors, so the source may
        // be managed or unmanaged.
        realmObjectCopy.realmSet$show(realmObjectSource.realmGet$show());
        realmObjectCopy.realmSet$capture(realmObjectSource.realmGet$capture());
        realmObjectCopy.realmSet$credit(realmObjectSource.realmGet$credit());
        realmObjectCopy.realmSet$add(realmObjectSource.realmGet$add());
        realmObjectCopy.realmSet$raise(realmObjectSource.realmGet$raise());
        return realmObject;
    }

    /**
     * Makes an unmanaged InvoicePerms holding the row's five values. Returns null for a null input
     * or once currentDepth passes maxDepth: with maxDepth 0, a call at depth 0 copies and a call
     * at depth 1 returns null.
     */
    @SuppressWarnings("unchecked")
    public static InvoicePerms createDetachedCopy(InvoicePerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InvoicePerms unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InvoicePerms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit reaches it at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (InvoicePerms) cachedObject.object;
            }
            // Example: an object first cached at depth 2 and met again at depth 1 keeps the same
            // unmanaged instance, gets minDepth 1 and has its values copied again; met later at
            // depth 3, it is returned as is.
            unmanagedObject = (InvoicePerms) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belvinia_belvinia_data_db_newPermissions_InvoicePermsRealmProxyInterface unmanagedCopy = (com_belvinia_belvinia_data_db_newPermissions_InvoicePermsRealmProxyInterface) unmanagedObject;
        com_belvinia_belvinia_data_db_newPermissions_InvoicePermsRealmProxyInterface realmSource = (com_belvinia_belvinia_data_db_newPermissions_InvoicePermsRealmProxyInterface) realmObject;
        // Values are read through the source's getters, each of which checks that the source realm
        // is still valid.
        unmanagedCopy.realmSet$show(realmSource.realmGet$show());
        unmanagedCopy.realmSet$capture(realmSource.realmGet$capture());
        unmanagedCopy.realmSet$credit(realmSource.realmGet$credit());
        unmanagedCopy.realmSet$add(realmSource.realmGet$add());
        unmanagedCopy.realmSet$raise(realmSource.realmGet$raise());
        return unmanagedObject;
    }
}
