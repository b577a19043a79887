/*
 * Maps a TaskRPerms object onto a Realm row with two nullable float columns, view and assign. A
 * proxy takes its realm, row and column indices from the current thread's object context in
 * realm$injectObjectContext, and each accessor then works on that row through the cached indices.
 * Static helpers describe the expected schema, build column info, copy an unmanaged object into a
 * realm, and make unmanaged copies of managed ones. Equality and hashing rest on realm path, table
 * name and row index, not on field values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.TaskRPerms;

import app.helpers.AppHelpers;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;

@SuppressWarnings("all")
public class TaskRPermsRealmProxy extends TaskRPerms
        implements RealmObjectProxy, AssignViewInterface {

    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds each field's column index as resolved against one schema, so accessors never look
     * columns up by name.
     */
    public static final class TaskRPermsColumnInfo extends ColumnInfo {
        public long viewColumnIndex;
        public long assignColumnIndex;

        public TaskRPermsColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for two columns; each addColumnDetails call maps a field name to its column in
            // the TaskRPerms table and returns that index.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TaskRPerms");
            this.viewColumnIndex = addColumnDetails("view", "view", objectSchemaInfo);
            this.assignColumnIndex = addColumnDetails("assign", "assign", objectSchemaInfo);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final TaskRPermsColumnInfo srcInfo = (TaskRPermsColumnInfo) src;
            final TaskRPermsColumnInfo dstInfo = (TaskRPermsColumnInfo) dst;
            dstInfo.viewColumnIndex = srcInfo.viewColumnIndex;
            dstInfo.assignColumnIndex = srcInfo.assignColumnIndex;
        }
    }

    /**
     * Set only by realm$injectObjectContext; until then this and proxyState are null and any
     * accessor would throw NullPointerException.
     */
    public TaskRPermsColumnInfo columnInfo;
    public ProxyState<TaskRPerms> proxyState;

    public TaskRPermsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs at most once per instance; a second call keeps the existing state.
        if (this.proxyState != null) {
            return;
        }
        // Copies column info, realm, row and the default-value flags from the current thread's
        // object context into this proxy.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (TaskRPermsColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<TaskRPerms>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    public Float realmGet$view() {
        // Fails if the realm is closed or used from another thread, before the row is touched.
        proxyState.realm.checkIfValid();
        // A stored null comes back as Java null; otherwise the float is boxed, so a saved 0.5f
        // reads back as 0.5f.
        if (proxyState.row.isNull(columnInfo.viewColumnIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.viewColumnIndex);
    }

    public void realmSet$view(Float value) {
        // Superclass field initializers run before the proxy constructor body finishes, so their
        // values land here and are dropped unless the context accepted default values.
        if (proxyState.underConstruction) {
            // default value of the field.
            if (!proxyState.acceptDefaultValue) return;

            final Row row = proxyState.row;
            if (value == null) {
                // Table-level write with a trailing true, marking the value as a default rather
                // than a normal change.
                row.getTable().setNull(columnInfo.viewColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.viewColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, writes need a valid realm; null clears the column, which the schema
        // allows because the property is not required.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.viewColumnIndex);
        } else {
            proxyState.row.setFloat(columnInfo.viewColumnIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Float realmGet$assign() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.assignColumnIndex)) {
            return null;
        }
        return (float) proxyState.row.getFloat(columnInfo.assignColumnIndex);
    }

    public void realmSet$assign(Float value) {
        // Mirrors realmSet$view: values set during construction are kept only when default values
        // are accepted.
        if (proxyState.underConstruction) {
            // default value of the field.
            if (!proxyState.acceptDefaultValue) return;

            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.assignColumnIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.assignColumnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.assignColumnIndex);
        } else {
            proxyState.row.setFloat(columnInfo.assignColumnIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Two persisted properties and no computed ones; FLOAT with required false makes both
        // nullable, and the two false flags leave them unindexed and without a primary key.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("view", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("assign", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("TaskRPerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    public static TaskRPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaskRPermsColumnInfo(schemaInfo);
    }

    public static TaskRPerms createDetachedCopy(TaskRPerms realmobject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Stops at the depth limit: with maxDepth 0 the top object at depth 0 is copied, while
        // anything reached at depth 1 yields null.
        if (currentDepth > maxDepth || realmobject == null) {
            return null;
        }
        // The cache keeps one unmanaged copy per managed source, with the shallowest depth it was
        // reached at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmobject);
        TaskRPerms unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaskRPerms();
            cache.put(realmobject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at depth 2 is reused untouched when reached at depth 2 or deeper;
            // reached at depth 1, its fields are refilled and minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (TaskRPerms) cachedObject.object;
            }
            unmanagedObject = (TaskRPerms) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$view(realmobject.realmGet$view());
        unmanagedObject.realmSet$assign(realmobject.realmGet$assign());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static TaskRPerms copy(Realm realm, TaskRPerms newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed on another thread is rejected, and one already in this same realm file
        // is returned unchanged.
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm, nothing to copy.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();

        // A source already copied in this pass returns its existing row; otherwise a new row is
        // created and cached before its fields are filled, so one source never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskRPerms) cachedRealmObject;
        }

        cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskRPerms) cachedRealmObject;
        }

        TaskRPerms realmObject = realm.createObjectInternal(TaskRPerms.class, false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        TaskRPerms realmObjectSource = newObject;
        TaskRPerms realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$view(realmObjectSource.realmGet$view());
        realmObjectCopy.realmSet$assign(realmObjectSource.realmGet$assign());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds a bracketed listing of view and assign, writing the word null for an absent
        // value.
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("TaskRPerms = proxy[", "{view:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$view() != null ? realmGet$view() : "null", "}", ",", "{assign:");
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$assign() != null ? realmGet$assign() : "null", "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes realm file path, table name and row index, the same three values equals compares,
        // so equal proxies hash alike.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the index's high 32 bits into the low ones: index 4294967297 (2^32 + 1) gives 1
        // xor 1, contributing 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only exact TaskRPermsRealmProxy instances can match; an unmanaged TaskRPerms with the
        // same values is never equal.
        if (o == null || TaskRPermsRealmProxy.class != o.getClass()) return false;

        TaskRPermsRealmProxy aTaskRPerms = (TaskRPermsRealmProxy) o;

        // Paths are compared null-safely, then table names, then row indices; two proxies on the
        // same row of the same file are equal whatever their values.
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aTaskRPerms.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTaskRPerms.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;;

        if (proxyState.row.getIndex() != aTaskRPerms.proxyState.row.getIndex()) return false;

        return true;
    }

}
