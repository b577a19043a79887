package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.TaskPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import app.helpers.AppHelpers;
import k.c.sa.n_2;
import k.c.sa.p_2;

/**
 * Managed proxy for TaskPerms that reads and writes its fields through a table row.
 */
public class TaskPermsProxy extends TaskPerms
    implements n_2, TaskPermsInterface {

    /**
     * Column indexes for the three persisted TaskPerms fields, found by name in the "TaskPerms"
     * schema.
     */
    public static final class TaskPermsColumnInfo extends k.c.sa.c {

        public long viewIndex;
        public long assignIndex;
        public long showIndex;

        public TaskPermsColumnInfo(OsSchemaInfo schemaInfo) {
            // 3 is the count of index fields below; keep it in step with them.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TaskPerms");
            this.viewIndex = this.a("view", "view", objectSchemaInfo);
            this.assignIndex = this.a("assign", "assign", objectSchemaInfo);
            this.showIndex = this.a("show", "show", objectSchemaInfo);
        }

        /**
         * Every index must be copied here. The casts throw ClassCastException if either argument
         * is another column info type.
         */
        @Override
        public final void b(k.c.sa.c src, k.c.sa.c dst){
            final TaskPermsColumnInfo srcInfo = (TaskPermsColumnInfo) src;
            final TaskPermsColumnInfo dstInfo = (TaskPermsColumnInfo) dst;
            dstInfo.viewIndex = srcInfo.viewIndex;
            dstInfo.assignIndex = srcInfo.assignIndex;
            dstInfo.showIndex = srcInfo.showIndex;
        }
    }

    public TaskPermsColumnInfo columnInfo;
    public x<TaskPerms> proxyState;


    public TaskPermsProxy() {
        proxyState.c();
    }

    /**
     * Only the first call does anything; once proxyState exists, later calls leave both fields as
     * they were.
     */
    @Override
    public void f(){
        if (this.proxyState != null) {
            return;
        }else {
            final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
            this.columnInfo = (TaskPermsColumnInfo) context.c;
            this.proxyState = new x<TaskPerms>(this);
            this.proxyState.e = context.a;
            this.proxyState.c = context.b;
            this.proxyState.f = context.d;
            this.proxyState.g = context.e;
        }
    }

    @Override
    public x<?> g() {
        return proxyState;
    }

    /**
     * A true result from w for the column is returned as null rather than a number.
     */
    @Override
    public Float realmGet$view() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.viewIndex)) {
            return null;
        }
        return proxyState.c.L(columnInfo.viewIndex);
    }

    /**
     * With proxyState.b set, the value is written through the row's table, or dropped without
     * error when proxyState.f is false. Otherwise proxyState.e.c() is called before the row itself
     * is written.
     */
    @Override
    public void realmSet$view(Float value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.viewIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.viewIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.e.c();
        // Null goes to F; any other value goes to g.
        if (value == null) {
            proxyState.c.F(columnInfo.viewIndex);
        } else {
            proxyState.c.g(columnInfo.viewIndex,  value);
        }
    }

    @Override
    public Float realmGet$assign() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.assignIndex)) {
            return null;
        }
        return proxyState.c.L(columnInfo.assignIndex);
    }

    @Override
    public void realmSet$assign(Float value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.assignIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.assignIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.F(columnInfo.assignIndex);
        } else {
            proxyState.c.g(columnInfo.assignIndex,  value);
        }
    }

    @Override
    public Float realmGet$show() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.showIndex)) {
            return null;
        }
        return proxyState.c.L(columnInfo.showIndex);
    }

    @Override
    public void realmSet$show(Float value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.showIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.showIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.F(columnInfo.showIndex);
        } else {
            proxyState.c.g(columnInfo.showIndex,  value);
        }
    }

    public static final OsObjectSchemaInfo schemaInfo;
    static {
        // Length 3 must match the properties filled in, and the names must be the same strings
        // TaskPermsColumnInfo looks up.
        long[] properties = new long[3];
        long[] computedProperties = new long[0];
        properties[0] = Property.nativeCreatePersistedProperty("view", Property.a(RealmFieldType.FLOAT, false), false, false);
        properties[1] = Property.nativeCreatePersistedProperty("assign", Property.a(RealmFieldType.FLOAT, false), false, false);
        properties[2] = Property.nativeCreatePersistedProperty("show", Property.a(RealmFieldType.FLOAT, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("TaskPerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, properties, computedProperties);
        schemaInfo = info;
    }

    public static TaskPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TaskPermsColumnInfo(schemaInfo);
    }

    /**
     * Throws IllegalArgumentException for an object from a realm with a different b. An object
     * already in a realm with an equal path string is returned itself.
     */
    public static TaskPerms copyOrUpdate(z realm, TaskPerms object, boolean update, Map<g0, n_2> cache) {
        if (object instanceof n_2) {
            n_2 objProxy = (n_2)object;
            if (objProxy.g().e != null) {
                final k.c.a_2 otherRealm = objProxy.g().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }

        final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TaskPerms) cachedRealmObject;
        }

        n_2 cachedCopy = cache.get(object);
        TaskPerms realmObject;
        if (cachedCopy != null) {
            realmObject = (TaskPerms) cachedCopy;
        } else {
            realmObject = realm.F(TaskPerms.class, false, Collections.<String>emptyList());
            // Cached before the fields are set, so the same source maps to this one copy on later
            // lookups.
            cache.put(object, (n_2) realmObject);
            realmObject.realmSet$view(object.realmGet$view());
            realmObject.realmSet$assign(object.realmGet$assign());
            realmObject.realmSet$show(object.realmGet$show());
        }
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for null input. A cached copy is reused when reached again at
     * the same or a greater depth. When reached at a smaller depth, it is refilled and that depth
     * is stored.
     */
    public static TaskPerms createDetachedCopy(TaskPerms realmObject, int currentDepth, int maxDepth, Map<g0, n_2.a_2<g0>> cache) {

        TaskPerms unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        n_2.a_2<g0> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new TaskPerms();
            cache.put(realmObject, new n_2.a_2<g0>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (TaskPerms)cachedObject.b;
            }
            unmanagedObject = (TaskPerms) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        unmanagedObject.realmSet$view(realmObject.realmGet$view());
        unmanagedObject.realmSet$assign(realmObject.realmGet$assign());
        unmanagedObject.realmSet$show(realmObject.realmGet$show());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Invalid objects print as "Invalid object" without any column being read.
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newStringBuilder("TaskPerms = proxy[", "{view:");
        AppHelpers.appendParts(stringBuilder, realmGet$view() != null ? realmGet$view() : "null", "}", ",", "{assign:");
        AppHelpers.appendParts(stringBuilder, realmGet$assign() != null ? realmGet$assign() : "null", "}", ",", "{show:");
        return AppHelpers.appendPartsToString(stringBuilder, realmGet$show() != null ? realmGet$show() : "null", "}", "]");
    }

    /**
     * Hashes the realm path, table name and row index that equals compares, starting at 17 with
     * multiplier 31; a null name counts as 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c_4;
        String tableName = proxyState.c.h().l();
        long index = proxyState.c.J();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so subclasses never compare equal.
        if (o == null || o.getClass() != TaskPermsProxy.class) return false;

        TaskPermsProxy aTaskPerms = (TaskPermsProxy)o;

        String path = proxyState.e.c.c_4;
        String otherPath = aTaskPerms.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aTaskPerms.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.J() != aTaskPerms.proxyState.c.J()) return false;

        return true;
    }

}
