package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.TaskRPerms;

import app.helpers.AppHelpers;
import app.db.proxy.BaseRealm;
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

/**
 * Realm proxy for TaskRPerms with two float columns, "view" and "assign". Each accessor reads or
 * writes the row held in proxyState rather than a Java field.
 */
@SuppressWarnings("all")
public class TaskRPermsRealmProxy extends TaskRPerms
        implements RealmObjectProxy, AssignViewInterface {

    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Maps the two property names to their column indexes in the "TaskRPerms" table.
     */
    public static final class TaskRPermsColumnInfo extends ColumnInfo {
        public long viewColumnIndex;
        public long assignColumnIndex;

        public TaskRPermsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 must match the number of columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TaskRPerms");
            this.viewColumnIndex = a("view", "view", objectSchemaInfo);
            this.assignColumnIndex = a("assign", "assign", objectSchemaInfo);
        }

        @SuppressWarnings("ConstantConditions")
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final TaskRPermsColumnInfo srcInfo = (TaskRPermsColumnInfo) src;
            final TaskRPermsColumnInfo dstInfo = (TaskRPermsColumnInfo) dst;
            dstInfo.viewColumnIndex = srcInfo.viewColumnIndex;
            dstInfo.assignColumnIndex = srcInfo.assignColumnIndex;
        }
    }

    public TaskRPermsColumnInfo columnInfo;
    public ProxyState<TaskRPerms> proxyState;

    public TaskRPermsRealmProxy() {
        proxyState.c();
    }

    /**
     * Runs only once per instance: a second call finds proxyState set and keeps the first state.
     */
    @Override
    public void f() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.j.get();
        // The cast throws if the context was filled for a different model class.
        this.columnInfo = (TaskRPermsColumnInfo) context.c;
        this.proxyState = new ProxyState<TaskRPerms>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @SuppressWarnings("cast")
    public Float realmGet$view() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.viewColumnIndex)) {
            return null;
        }
        return (float) proxyState.c.L(columnInfo.viewColumnIndex);
    }

    /**
     * A null value clears the column; any other value is stored as given.
     */
    public void realmSet$view(Float value) {
        if (proxyState.b) {
            // default value of the field.
            if (!proxyState.f) return;

            final Row row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.viewColumnIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.viewColumnIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.F(columnInfo.viewColumnIndex);
        } else {
            proxyState.c.g(columnInfo.viewColumnIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Float realmGet$assign() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.assignColumnIndex)) {
            return null;
        }
        return (float) proxyState.c.L(columnInfo.assignColumnIndex);
    }

    /**
     * Mirrors realmSet$view, but for the "assign" column.
     */
    public void realmSet$assign(Float value) {
        if (proxyState.b) {
            // default value of the field.
            if (!proxyState.f) return;

            final Row row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.assignColumnIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.assignColumnIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.F(columnInfo.assignColumnIndex);
        } else {
            proxyState.c.g(columnInfo.assignColumnIndex, value);
        }
    }

    /**
     * Both properties are persisted FLOAT columns, and there are no computed properties. Array
     * slots 0 and 1 follow the field order.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("view", Property.a(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("assign", Property.a(RealmFieldType.FLOAT, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("TaskRPerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        return info;
    }

    public static TaskRPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaskRPermsColumnInfo(schemaInfo);
    }

    /**
     * Returns null past maxDepth or for a null source. An object already copied at the same or a
     * shallower depth is returned as is. If it is now reached at a shallower depth, it is refilled
     * and its recorded depth lowered; for example, a cache entry at depth 2 reached again at depth
     * 1 is refilled and stored as 1.
     */
    public static TaskRPerms createDetachedCopy(TaskRPerms realmobject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmobject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmobject);
        TaskRPerms unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TaskRPerms();
            // The cache entry is added before the fields are filled, so a repeat visit to the same
            // source gets the same instance.
            cache.put(realmobject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (TaskRPerms) cachedObject.b;
            }
            unmanagedObject = (TaskRPerms) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$view(realmobject.realmGet$view());
        unmanagedObject.realmSet$assign(realmobject.realmGet$assign());
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static TaskRPerms copy(Realm realm, TaskRPerms newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A proxy from another thread throws. One already in a Realm with the same path is
        // returned unchanged, with no copy.
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.g().e != null) {
                final BaseRealm otherRealm = proxy.g().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm, nothing to copy.
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.j.get();

        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskRPerms) cachedRealmObject;
        }

        cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TaskRPerms) cachedRealmObject;
        }

        TaskRPerms realmObject = realm.F(TaskRPerms.class, false, Collections.emptyList());
        // Caching before copying the fields maps each source object to one managed object.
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
        // An invalid object prints a fixed text and none of its fields are read. Null fields print
        // as "null".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("TaskRPerms = proxy[", "{view:");
        AppHelpers.appendObjectFour(stringBuilder, realmGet$view() != null ? realmGet$view() : "null", "}", ",", "{assign:");
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$assign() != null ? realmGet$assign() : "null", "}", "]");
    }

    @Override
    public ProxyState<?> g() {
        return proxyState;
    }

    /**
     * Built from the Realm path, table name and row index, so it agrees with equals. Null names
     * add 0. The row index is folded to an int: 0x1_0000_0001 gives 1 ^ 0x1_0000_0001 =
     * 0x1_0000_0000, which truncates to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c_4;
        String tableName = proxyState.c.h().l();
        long rowIndex = proxyState.c.J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TaskRPermsRealmProxy.class != o.getClass()) return false;

        TaskRPermsRealmProxy aTaskRPerms = (TaskRPermsRealmProxy) o;

        String path = proxyState.e.c.c_4;
        String otherPath = aTaskRPerms.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;;

        String tableName = proxyState.c.h().l();
        String otherTableName = aTaskRPerms.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;;

        if (proxyState.c.J() != aTaskRPerms.proxyState.c.J()) return false;

        return true;
    }

}
