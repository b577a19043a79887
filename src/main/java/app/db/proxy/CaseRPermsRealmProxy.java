// Generated-code proxy for CaseRPerms, written beside the sibling proxies in their style.
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.CaseRPerms;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_CaseRPermsRealmProxyInterface;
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
 * Persistence proxy for CaseRPerms. Each accessor reads or writes a column of the bound row, not a Java
 * field, so an instance is usable only after realm$injectObjectContext() has run.
 */
public class CaseRPermsRealmProxy extends CaseRPerms
    implements RealmObjectProxy, com_belvinia_belvinia_data_db_newPermissions_CaseRPermsRealmProxyInterface {

    /**
     * Holds the column index of each CaseRPerms property, looked up by name when the schema is
     * read. The accessors below use these indices on every call instead of resolving property
     * names.
     */
    public static final class CaseRPermsColumnInfo extends ColumnInfo {
        public long viewColumn;
        public long linkColumn;

        /**
         * The 2 passed to super is the number of columns registered in this constructor. A new
         * property needs a larger count, an addColumnDetails call here and a matching line in
         * copy().
         */
        public CaseRPermsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            // Both indices come from the "CaseRPerms" entry of the supplied schema, so they follow
            // the opened file rather than the order of the fields in this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CaseRPerms");
            this.viewColumn = addColumnDetails("view", "view", objectSchemaInfo);
            this.linkColumn = addColumnDetails("link", "link", objectSchemaInfo);
        }

        /**
         * Overwrites dst's indices with src's so an existing ColumnInfo instance can take new
         * column positions. Both arguments must be CaseRPermsColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CaseRPermsColumnInfo src = (CaseRPermsColumnInfo) rawSrc;
            final CaseRPermsColumnInfo dst = (CaseRPermsColumnInfo) rawDst;
            dst.viewColumn = src.viewColumn;
            dst.linkColumn = src.linkColumn;
        }
    }

    /**
     * The schema this class expects the realm file to hold for CaseRPerms, built once when the
     * class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Declares two persisted properties and no computed ones, matching the two columns in
        // CaseRPermsColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CaseRPerms", 2, 0);
        // The flags mark view as not a primary key, not indexed and not required, so the column is
        // nullable and a null Float round-trips as null.
        builder.addPersistedProperty("view", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("link", RealmFieldType.FLOAT, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both fields stay null until realm$injectObjectContext() assigns them, and every accessor
     * dereferences them.
     */
    public CaseRPermsColumnInfo columnInfo;
    public ProxyState<CaseRPerms> proxyState;

    /**
     * Ends the construction phase, after which setters take the managed branch, which checks the
     * realm first. proxyState is dereferenced here, so it must already be non-null when this body
     * runs.
     */
    public CaseRPermsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // Binding happens at most once, and a second call keeps the existing row and column info.
        if (proxyState != null) {
            return;
        }
        // The context must already hold realm, row, column info and flags from whoever creates
        // this proxy. Its values are copied into a fresh ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CaseRPermsColumnInfo) context.columnInfo;
        proxyState = new ProxyState<CaseRPerms>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Returns null for an empty column; otherwise the stored float is boxed, so 0.5 in the row
     * gives Float 0.5.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$view() {
        proxyState.realm.checkIfValid();
        // The null test must come first because getFloat has no way to report an empty column.
        if (proxyState.row.isNull(columnInfo.viewColumn)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.viewColumn);
    }

    @Override
    public void realmSet$view(Float value) {
        // During construction the value goes straight to the table with the default flag, and
        // checkIfValid is skipped. When acceptDefaultValue is false the value is dropped, and the
        // row keeps what it already holds.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.viewColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.viewColumn, row.getIndex(), value, true);
            return;
        }

        // Outside construction, the realm is checked before the row is touched.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.viewColumn);
            return;
        }
        proxyState.row.setFloat(columnInfo.viewColumn, value);
    }

    /**
     * Uses the same null handling as realmGet$view, applied to linkColumn; link here is a FLOAT
     * property, not an object reference.
     */
    @Override
    @SuppressWarnings("cast")
    public Float realmGet$link() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.linkColumn)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.linkColumn);
    }

    /**
     * Follows the same two-phase rule as realmSet$view, writing to linkColumn.
     */
    @Override
    public void realmSet$link(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.linkColumn, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.linkColumn, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.linkColumn);
            return;
        }
        proxyState.row.setFloat(columnInfo.linkColumn, value);
    }

    /**
     * Exposes the bound state so copyOrUpdate can read the realm and row of any proxy handed to
     * it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash mixes the realm file path, the table name and the row index, so it identifies a
     * stored row rather than field values. For example, row index 4294967299 (2^32 + 3) folds to
     * 4294967299 ^ 1 = 4294967298, which casts to int 2.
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
     * Two proxies are equal only when they share a class, a realm file path, a table name and a
     * row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CaseRPermsRealmProxy.class != o.getClass()) return false;
        CaseRPermsRealmProxy other = (CaseRPermsRealmProxy) o;
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    public static CaseRPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CaseRPermsColumnInfo(schemaInfo);
    }

    /**
     * Returns object itself when a realm with this canonical path already manages it, and a cached
     * copy when cache maps it. Otherwise it returns a new row from copy(). No primary-key lookup
     * is made, so update never reuses an existing row here.
     */
    public static CaseRPerms copyOrUpdate(Realm realm, CaseRPerms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by this realm file is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // Crossing threads is refused with IllegalArgumentException before anything is read
            // from object.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        // A hit means this object was already copied earlier in the same operation, so the same
        // managed row is returned again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CaseRPerms) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    @SuppressWarnings("unchecked")
    private static CaseRPerms copy(Realm realm, CaseRPerms newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Checked again because copy() receives the same cache map and may be reached for an
        // object that is already mapped.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CaseRPerms) cachedRealmObject;
        }
        // No primary key is passed, so each call adds a new row even when the field values are
        // equal.
        CaseRPerms realmObject = realm.createObjectInternal(CaseRPerms.class, false, Collections.<String>emptyList());
        // Registered before the fields are copied, so any later lookup of newObject with this
        // cache finds this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_belvinia_belvinia_data_db_newPermissions_CaseRPermsRealmProxyInterface realmObjectSource = (com_belvinia_belvinia_data_db_newPermissions_CaseRPermsRealmProxyInterface) newObject;
        com_belvinia_belvinia_data_db_newPermissions_CaseRPermsRealmProxyInterface realmObjectCopy = (com_belvinia_belvinia_data_db_newPermissions_CaseRPermsRealmProxyInterface) realmObject;
        // Both values are plain Floats, null included, so they are copied without any cache lookup
        // or recursion.
        realmObjectCopy.realmSet$view(realmObjectSource.realmGet$view());
        realmObjectCopy.realmSet$link(realmObjectSource.realmGet$link());
        return realmObject;
    }

    /**
     * Builds an unmanaged CaseRPerms from a managed one. It returns null when realmObject is null
     * or currentDepth is past maxDepth, for example depth 3 with maxDepth 2.
     */
    @SuppressWarnings("unchecked")
    public static CaseRPerms createDetachedCopy(CaseRPerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CaseRPerms unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CaseRPerms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit reaches it at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CaseRPerms) cachedObject.object;
            }
            // The earlier copy is reused but filled again, and minDepth is lowered to this depth.
            // A later visit at the same or a greater depth then returns it at once.
            unmanagedObject = (CaseRPerms) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belvinia_belvinia_data_db_newPermissions_CaseRPermsRealmProxyInterface unmanagedCopy = (com_belvinia_belvinia_data_db_newPermissions_CaseRPermsRealmProxyInterface) unmanagedObject;
        com_belvinia_belvinia_data_db_newPermissions_CaseRPermsRealmProxyInterface realmSource = (com_belvinia_belvinia_data_db_newPermissions_CaseRPermsRealmProxyInterface) realmObject;
        // With no links to follow, both fields are copied at any depth.
        unmanagedCopy.realmSet$view(realmSource.realmGet$view());
        unmanagedCopy.realmSet$link(realmSource.realmGet$link());
        return unmanagedObject;
    }
}
