// Generated-code proxy for LinkedResourcePerms, written beside the sibling proxies in their style.
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.LinkedResourcePerms;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_LinkedResourcePermsRealmProxyInterface;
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
 * Persistence proxy for LinkedResourcePerms. Each accessor reads or writes a column of the bound row, not a Java
 * field, so an instance is usable only after realm$injectObjectContext() has run.
 */
public class LinkedResourcePermsRealmProxy extends LinkedResourcePerms
    implements RealmObjectProxy, com_belvinia_belvinia_data_db_newPermissions_LinkedResourcePermsRealmProxyInterface {

    /**
     * Holds the column indices of show and link, looked up by name in the LinkedResourcePerms
     * schema; every accessor reads and writes through these indices.
     */
    public static final class LinkedResourcePermsColumnInfo extends ColumnInfo {
        public long showColumn;
        public long linkColumn;

        public LinkedResourcePermsColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed to ColumnInfo must equal the number of addColumnDetails calls that
            // follow, two here.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LinkedResourcePerms");
            this.showColumn = addColumnDetails("show", "show", objectSchemaInfo);
            this.linkColumn = addColumnDetails("link", "link", objectSchemaInfo);
        }

        /**
         * Copies both indices from rawSrc to rawDst; a column added above needs a matching line
         * here as well.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LinkedResourcePermsColumnInfo src = (LinkedResourcePermsColumnInfo) rawSrc;
            final LinkedResourcePermsColumnInfo dst = (LinkedResourcePermsColumnInfo) rawDst;
            dst.showColumn = src.showColumn;
            dst.linkColumn = src.linkColumn;
        }
    }

    /**
     * Schema this proxy expects, built once in the static block below with two persisted and no
     * computed properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LinkedResourcePerms", 2, 0);
        // Both columns get the same type and flags, so show and link are read and written alike,
        // null included.
        builder.addPersistedProperty("show", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("link", RealmFieldType.FLOAT, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor, hashCode and
     * equals dereferences them.
     */
    public LinkedResourcePermsColumnInfo columnInfo;
    public ProxyState<LinkedResourcePerms> proxyState;

    public LinkedResourcePermsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void realm$injectObjectContext() {
        // Binding happens only once; a second call keeps the first realm, row and column info.
        if (proxyState != null) {
            return;
        }
        // The context comes from a per-thread holder, so this must run on the thread that filled
        // it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (LinkedResourcePermsColumnInfo) context.columnInfo;
        proxyState = new ProxyState<LinkedResourcePerms>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    /**
     * Checks the realm, then returns null for a null column; any other value is cast to float and
     * boxed.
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

    @Override
    public void realmSet$show(Float value) {
        // While the object is under construction, the write goes to the table at this row's index
        // and is dropped entirely unless acceptDefaultValue is set.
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

        // Outside construction, the realm is checked before the row is touched, and a null value
        // clears the column instead of storing a number.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.showColumn);
            return;
        }
        proxyState.row.setFloat(columnInfo.showColumn, value);
    }

    /**
     * Reads the link column exactly as realmGet$show reads show.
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
     * Same two write paths as realmSet$show, applied to the link column.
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
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines canonical path, table name and row index, the same three parts equals compares, so
     * equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int: row 5 adds 5, row 2^32 adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the exact proxy class matches, so a plain LinkedResourcePerms never equals a proxy.
        if (o == null || LinkedResourcePermsRealmProxy.class != o.getClass()) return false;
        LinkedResourcePermsRealmProxy other = (LinkedResourcePermsRealmProxy) o;
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        // A canonical path that is null on both sides counts as a match, and the table name check
        // works the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Two distinct instances bound to the same row of the same table in the same file are
        // equal.
        return proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    /**
     * Builds fresh column info from the given schema on each call, looking up both columns by
     * name.
     */
    public static LinkedResourcePermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LinkedResourcePermsColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself if it is already in this realm's file, the cached copy if this
     * pass already made one, otherwise a new row filled by copy.
     */
    public static LinkedResourcePerms copyOrUpdate(Realm realm, LinkedResourcePerms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object already managed by this realm file is returned as it is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
            // A managed object from another thread is rejected with IllegalArgumentException
            // before any path comparison.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching path means the object already lives here; a different file on the same
            // thread falls through and gets a new row.
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return object;
            }
        }
        // The cache maps sources already copied in this pass to their new rows, so a repeated
        // source is not copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LinkedResourcePerms) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    @SuppressWarnings("unchecked")
    private static LinkedResourcePerms copy(Realm realm, LinkedResourcePerms newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LinkedResourcePerms) cachedRealmObject;
        }
        // Creates an empty row for the copy; both fields are then set from the source.
        LinkedResourcePerms realmObject = realm.createObjectInternal(LinkedResourcePerms.class, false, Collections.<String>emptyList());
        // Caching before the fields are set means any later lookup of the same source in this pass
        // gets this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        com_belvinia_belvinia_data_db_newPermissions_LinkedResourcePermsRealmProxyInterface realmObjectSource = (com_belvinia_belvinia_data_db_newPermissions_LinkedResourcePermsRealmProxyInterface) newObject;
        com_belvinia_belvinia_data_db_newPermissions_LinkedResourcePermsRealmProxyInterface realmObjectCopy = (com_belvinia_belvinia_data_db_newPermissions_LinkedResourcePermsRealmProxyInterface) realmObject;
        // Values go through the accessor interface, so a null show or link on the source stays
        // null in the row.
        realmObjectCopy.realmSet$show(realmObjectSource.realmGet$show());
        realmObjectCopy.realmSet$link(realmObjectSource.realmGet$link());
        return realmObject;
    }

    /**
     * Returns null for null input or when currentDepth exceeds maxDepth, as with depth 1 and
     * maxDepth 0; both fields are plain values, so maxDepth 0 still copies both.
     */
    @SuppressWarnings("unchecked")
    public static LinkedResourcePerms createDetachedCopy(LinkedResourcePerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LinkedResourcePerms unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LinkedResourcePerms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit reaches it at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LinkedResourcePerms) cachedObject.object;
            }
            // A copy cached at depth 2 and now reached at depth 1 gets minDepth 1 and has both
            // fields copied again.
            unmanagedObject = (LinkedResourcePerms) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_belvinia_belvinia_data_db_newPermissions_LinkedResourcePermsRealmProxyInterface unmanagedCopy = (com_belvinia_belvinia_data_db_newPermissions_LinkedResourcePermsRealmProxyInterface) unmanagedObject;
        com_belvinia_belvinia_data_db_newPermissions_LinkedResourcePermsRealmProxyInterface realmSource = (com_belvinia_belvinia_data_db_newPermissions_LinkedResourcePermsRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$show(realmSource.realmGet$show());
        unmanagedCopy.realmSet$link(realmSource.realmGet$link());
        return unmanagedObject;
    }
}
