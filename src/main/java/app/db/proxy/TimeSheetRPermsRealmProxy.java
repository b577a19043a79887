// Generated-code proxy for TimeSheetRPerms, written beside the sibling proxies in their style.
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.TimeSheetRPerms;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_TimeSheetRPermsRealmProxyInterface;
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
 * Persistence proxy for TimeSheetRPerms. Each accessor reads or writes a column of the bound row, not a Java
 * field, so an instance is usable only after realm$injectObjectContext() has run.
 */
public class TimeSheetRPermsRealmProxy extends TimeSheetRPerms
    implements RealmObjectProxy, com_belvinia_belvinia_data_db_newPermissions_TimeSheetRPermsRealmProxyInterface {

    /**
     * Holds the key of the single persisted column, resolved by name from the schema the realm
     * opened with, so accessors never hard-code a column position.
     */
    public static final class TimeSheetRPermsColumnInfo extends ColumnInfo {
        public long addColumn;

        public TimeSheetRPermsColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimeSheetRPerms");
            // Java field name and stored column name are both "add"; the key returned is what
            // every accessor passes to the row.
            this.addColumn = addColumnDetails("add", "add", objectSchemaInfo);
        }

        /**
         * Copies the column key between two info objects of this class; either cast fails if an
         * argument is another ColumnInfo subclass.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TimeSheetRPermsColumnInfo src = (TimeSheetRPermsColumnInfo) rawSrc;
            final TimeSheetRPermsColumnInfo dst = (TimeSheetRPermsColumnInfo) rawDst;
            dst.addColumn = src.addColumn;
        }
    }

    /**
     * Schema this class expects the stored table to have, built once when the class loads: one
     * persisted property, no computed ones.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TimeSheetRPerms", 1, 0);
        // The three false flags mark the column as not a primary key, not indexed and not
        // required, so null is allowed, which is why the accessors use Float.
        builder.addPersistedProperty("add", RealmFieldType.FLOAT, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Neither field has an initializer, so values assigned to them before this class's constructor
     * body runs are kept.
     */
    public TimeSheetRPermsColumnInfo columnInfo;
    public ProxyState<TimeSheetRPerms> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext() must already have set it;
     * once construction is finished, realmSet$add stops taking its default-value path.
     */
    public TimeSheetRPermsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a later call from replacing state already bound.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TimeSheetRPermsColumnInfo) context.columnInfo;
        proxyState = new ProxyState<TimeSheetRPerms>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Reads the float column and boxes it; a null cell comes back as null rather than 0.0f.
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

    /**
     * During construction the value is either dropped or written flagged as a default; afterwards
     * the realm is checked and the row is written normally.
     */
    @Override
    public void realmSet$add(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // The write goes through the table, where the trailing true marks the value as a
            // default.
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

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes realm path, table name and row index with 17 and 31; the long index is folded by
     * xoring its halves, so index 5 adds 5 while 4294967297 folds to 0.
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
     * Equal only to another proxy of exactly this class on the same file path, table name and row
     * index; a plain TimeSheetRPerms never is.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TimeSheetRPermsRealmProxy.class != o.getClass()) return false;
        TimeSheetRPermsRealmProxy other = (TimeSheetRPermsRealmProxy) o;
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        // Null-safe compare: two null paths count as equal, one null and one not do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    public static TimeSheetRPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TimeSheetRPermsColumnInfo(schemaInfo);
    }

    /**
     * Returns object itself if already managed by this realm file, an earlier copy from cache, or
     * a new row filled by copy.
     */
    public static TimeSheetRPerms copyOrUpdate(Realm realm, TimeSheetRPerms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by this realm file is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same thread but a different file falls through and is copied into this realm like an
            // unmanaged object.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        // cache maps sources to copies made earlier in this operation, so a source reached twice
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimeSheetRPerms) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    @SuppressWarnings("unchecked")
    private static TimeSheetRPerms copy(Realm realm, TimeSheetRPerms newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TimeSheetRPerms) cachedRealmObject;
        }
        // false means model defaults are not accepted, so the row holds only what is copied below.
        TimeSheetRPerms realmObject = realm.createObjectInternal(TimeSheetRPerms.class, false, Collections.<String>emptyList());
        // Registering the source before its field is copied lets any later lookup in this
        // operation find this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_belvinia_belvinia_data_db_newPermissions_TimeSheetRPermsRealmProxyInterface realmObjectSource = (com_belvinia_belvinia_data_db_newPermissions_TimeSheetRPermsRealmProxyInterface) newObject;
        com_belvinia_belvinia_data_db_newPermissions_TimeSheetRPermsRealmProxyInterface realmObjectCopy = (com_belvinia_belvinia_data_db_newPermissions_TimeSheetRPermsRealmProxyInterface) realmObject;
        // The value is copied as is, so a null source field leaves a null cell.
        realmObjectCopy.realmSet$add(realmObjectSource.realmGet$add());
        return realmObject;
    }

    /**
     * Returns null when the source is null or currentDepth exceeds maxDepth, so with maxDepth 0 a
     * call at depth 1 yields null.
     */
    @SuppressWarnings("unchecked")
    public static TimeSheetRPerms createDetachedCopy(TimeSheetRPerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TimeSheetRPerms unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TimeSheetRPerms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit reaches it at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy first made at depth 2 is returned unchanged at depth 2 or 3, but refilled
                // when reached at depth 1.
                return (TimeSheetRPerms) cachedObject.object;
            }
            unmanagedObject = (TimeSheetRPerms) cachedObject.object;
            // Lowering minDepth records the shallower visit, so a later visit at that depth reuses
            // the copy.
            cachedObject.minDepth = currentDepth;
        }
        com_belvinia_belvinia_data_db_newPermissions_TimeSheetRPermsRealmProxyInterface unmanagedCopy = (com_belvinia_belvinia_data_db_newPermissions_TimeSheetRPermsRealmProxyInterface) unmanagedObject;
        com_belvinia_belvinia_data_db_newPermissions_TimeSheetRPermsRealmProxyInterface realmSource = (com_belvinia_belvinia_data_db_newPermissions_TimeSheetRPermsRealmProxyInterface) realmObject;
        // Only the add value is copied; the result is a plain object bound to no row.
        unmanagedCopy.realmSet$add(realmSource.realmGet$add());
        return unmanagedObject;
    }
}
