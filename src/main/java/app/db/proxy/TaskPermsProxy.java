/*
 * Maps the three nullable float columns of the TaskPerms table, view, assign and show, onto a Java
 * object. Its accessors read and write the row held in proxyState, at indices cached in
 * TaskPermsColumnInfo. No accessor works until realm$injectObjectContext has taken the realm, row
 * and column info from BaseRealm.objectContext. On the static side, schemaInfo declares the three
 * columns and createColumnInfo resolves them. copyOrUpdate turns an object into a managed row,
 * createDetachedCopy copies a row out into a plain TaskPerms, and two proxies are equal when they
 * share realm path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.TaskPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import app.helpers.AppHelpers;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_TaskPermsRealmProxyInterface;

/**
 * Managed proxy for TaskPerms that reads and writes its fields through a table row.
 */
public class TaskPermsProxy extends TaskPerms
    implements RealmObjectProxy, com_belvinia_belvinia_data_db_newPermissions_TaskPermsRealmProxyInterface {

    /**
     * Caches the index of each of the three columns, looked up by field name, so accessors use a
     * stored long instead of a name lookup.
     */
    public static final class TaskPermsColumnInfo extends ColumnInfo {

        public long viewIndex;
        public long assignIndex;
        public long showIndex;

        /**
         * super(3) sizes the base info for exactly the three columns added below, each matched by
         * name within the TaskPerms object schema.
         */
        public TaskPermsColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaskPerms");
            this.viewIndex = this.addColumnDetails("view", "view", objectSchemaInfo);
            this.assignIndex = this.addColumnDetails("assign", "assign", objectSchemaInfo);
            this.showIndex = this.addColumnDetails("show", "show", objectSchemaInfo);
        }

        /**
         * Transfers the three indices; src and dst must both be TaskPermsColumnInfo, or the casts
         * throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst){
            final TaskPermsColumnInfo srcInfo = (TaskPermsColumnInfo) src;
            final TaskPermsColumnInfo dstInfo = (TaskPermsColumnInfo) dst;
            dstInfo.viewIndex = srcInfo.viewIndex;
            dstInfo.assignIndex = srcInfo.assignIndex;
            dstInfo.showIndex = srcInfo.showIndex;
        }
    }

    /**
     * Null until realm$injectObjectContext runs; every getter and setter dereferences both.
     */
    public TaskPermsColumnInfo columnInfo;
    public ProxyState<TaskPerms> proxyState;


    public TaskPermsProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Has effect only while proxyState is null; after the first call, later calls return without
     * rebinding.
     */
    @Override
    public void realm$injectObjectContext(){
        if (this.proxyState != null) {
            return;
        }else {
            // The context is read from BaseRealm.objectContext at the moment of the call, so it
            // must already describe this object's realm and row.
            final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (TaskPermsColumnInfo) context.columnInfo;
            this.proxyState = new ProxyState<TaskPerms>(this);
            this.proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludeFields;
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The null test comes first because getFloat yields a primitive float; a null column is
     * returned as null, never 0.0.
     */
    @Override
    public Float realmGet$view() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.viewIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.viewIndex);
    }

    /**
     * With proxyState.underConstruction set, the value is written through the row's table, or dropped without
     * error when proxyState.acceptDefaultValue is false. Otherwise proxyState.realm.checkIfValid() is called before the row itself
     * is written.
     */
    @Override
    public void realmSet$view(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // During construction, writes go through the table, addressing the row by its
                // index from row.getIndex().
                row.getTable().setNull(columnInfo.viewIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.viewIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            // Passing null clears the column, which the matching getter later reports as null.
            proxyState.row.setNull(columnInfo.viewIndex);
        } else {
            proxyState.row.setFloat(columnInfo.viewIndex,  value);
        }
    }

    /**
     * Same null-aware read as realmGet$view, on the assign column.
     */
    @Override
    public Float realmGet$assign() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.assignIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.assignIndex);
    }

    /**
     * Same construction and managed write paths as realmSet$view, on the assign column.
     */
    @Override
    public void realmSet$assign(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.assignIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.assignIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.assignIndex);
        } else {
            proxyState.row.setFloat(columnInfo.assignIndex,  value);
        }
    }

    /**
     * Same null-aware read as realmGet$view, on the show column.
     */
    @Override
    public Float realmGet$show() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.showIndex)) {
            return null;
        }
        return proxyState.row.getFloat(columnInfo.showIndex);
    }

    /**
     * Same construction and managed write paths as realmSet$view, on the show column.
     */
    @Override
    public void realmSet$show(Float value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.showIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.showIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.showIndex);
        } else {
            proxyState.row.setFloat(columnInfo.showIndex,  value);
        }
    }

    /**
     * Declares the TaskPerms table: three persisted FLOAT properties, each built with false flags,
     * so nullable, not a primary key and not indexed, with an empty computed-property array.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    static {
        long[] properties = new long[3];
        long[] computedProperties = new long[0];
        properties[0] = Property.nativeCreatePersistedProperty("view", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        properties[1] = Property.nativeCreatePersistedProperty("assign", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        properties[2] = Property.nativeCreatePersistedProperty("show", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("TaskPerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, properties, computedProperties);
        schemaInfo = info;
    }

    /**
     * The given schema must hold a TaskPerms object, which the ColumnInfo constructor looks up by
     * that name.
     */
    public static TaskPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaskPermsColumnInfo(schemaInfo);
    }

    /**
     * Throws IllegalArgumentException for an object from a realm with a different threadId. An object
     * already in a realm with an equal path string is returned itself.
     */
    public static TaskPerms copyOrUpdate(Realm realm, TaskPerms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Both checks apply only to a proxy whose realm is set; an unmanaged TaskPerms skips them
        // and is copied into a new row.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already in the cache returns its earlier copy, so one source never produces two
        // rows with the same cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskPerms) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        TaskPerms realmObject;
        if (cachedCopy != null) {
            realmObject = (TaskPerms) cachedCopy;
        } else {
            realmObject = realm.createObjectInternal(TaskPerms.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);
            // Values pass through the setters, so a null source field becomes a null column in the
            // new row.
            realmObject.realmSet$view(object.realmGet$view());
            realmObject.realmSet$assign(object.realmGet$assign());
            realmObject.realmSet$show(object.realmGet$show());
        }
        return realmObject;
    }

    /**
     * A null realmObject, or currentDepth above maxDepth such as 4 with maxDepth 3, yields null.
     * For a cached source, the copy is refilled only when reached at a shallower depth than its
     * recorded minDepth; otherwise the cached copy is returned untouched.
     */
    public static TaskPerms createDetachedCopy(TaskPerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {

        TaskPerms unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new TaskPerms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (TaskPerms)cachedObject.object;
            }
            unmanagedObject = (TaskPerms) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Runs for both a new copy and a shallower revisit, overwriting the copy's three fields
        // from the managed row.
        unmanagedObject.realmSet$view(realmObject.realmGet$view());
        unmanagedObject.realmSet$assign(realmObject.realmGet$assign());
        unmanagedObject.realmSet$show(realmObject.realmGet$show());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" before any getter runs, because each getter's checkIfValid would
     * otherwise be hit on an invalid object.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("TaskPerms = proxy[", "{view:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$view() != null ? realmGet$view() : "null", "}", ",", "{assign:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$assign() != null ? realmGet$assign() : "null", "}", ",", "{show:");
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$show() != null ? realmGet$show() : "null", "}", "]");
    }

    /**
     * Uses only realm path, table name and row index, matching equals; starting from 17, each part
     * is mixed in by multiplying by 31, and the long index is folded to an int with index ^ (index
     * >>> 32), so index 7 contributes 7.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long index = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact TaskPermsProxy class, so a plain TaskPerms never equals a proxy,
        // whatever its field values.
        if (o == null || o.getClass() != TaskPermsProxy.class) return false;

        TaskPermsProxy aTaskPerms = (TaskPermsProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aTaskPerms.proxyState.realm.configuration.canonicalPath;
        // A null path matches only another null path; the table-name check below follows the same
        // rule.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTaskPerms.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows at different indices in the same table of the same realm are different objects.
        if (proxyState.row.getIndex() != aTaskPerms.proxyState.row.getIndex()) return false;

        return true;
    }

}
