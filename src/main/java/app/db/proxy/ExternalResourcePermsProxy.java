package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.ExternalResourcePerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.x;
import app.db.proxy.z;

import app.helpers.AppHelpers;

/**
 * Proxy for ExternalResourcePerms. It has five nullable Float columns, no primary key field, and
 * no links.
 */
public class ExternalResourcePermsProxy extends ExternalResourcePerms
        implements k.c.sa.n_2, ExternalResourcePermsRealmProxyInterface {

    public static final OsObjectSchemaInfo schemaInfo;

    public ExternalResourcePermsColumnInfo columnInfo;
    public x<ExternalResourcePerms> proxyState;

    static {
        // All five columns are built with the same arguments, so their getters and setters share
        // one null-handling pattern.
        long[] persistedProperties = new long[5];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("show", Property.a(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("view", Property.a(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("add", Property.a(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("modify", Property.a(RealmFieldType.FLOAT, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("delete", Property.a(RealmFieldType.FLOAT, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ExternalResourcePerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public ExternalResourcePermsProxy() {
        proxyState.c();
    }

    /**
     * With no primary key, update is never read. Unless object is already managed by a realm with
     * the same path or is already in the cache, every call creates a new row. Two calls with
     * separate caches therefore produce two rows.
     */
    public static ExternalResourcePerms copyOrUpdate(z realm,
                                                     ExternalResourcePerms object,
                                                     boolean update,
                                                     Map<g0, k.c.sa.n_2> cache) {
        if (object instanceof k.c.sa.n_2) {
            k.c.sa.n_2 cachedRealmObj = (k.c.sa.n_2) object;
            if (cachedRealmObj.g().e != null) {
                k.c.a_2 otherRealm = cachedRealmObj.g().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }
        k.c.a_2.b_2 objectContext = (k.c.a_2.b_2) k.c.a_2.j.get();
        ExternalResourcePerms copiedObj;
        k.c.sa.n_2 cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (ExternalResourcePerms) cachedProxy;
        } else {
            k.c.sa.n_2 realmObject = cache.get(object);
            if (realmObject != null) {
                copiedObj = (ExternalResourcePerms) realmObject;
            } else {
                // Fields are copied one at a time after the row exists. A null source value stays
                // null in the copy.
                copiedObj = realm.F(ExternalResourcePerms.class, false, Collections.<String>emptyList());
                cache.put(object, (k.c.sa.n_2) copiedObj);
                copiedObj.realmSet$show(object.realmGet$show());
                copiedObj.realmSet$view(object.realmGet$view());
                copiedObj.realmSet$add(object.realmGet$add());
                copiedObj.realmSet$modify(object.realmGet$modify());
                copiedObj.realmSet$delete(object.realmGet$delete());
            }
            return copiedObj;
        }
    }

    public static ExternalResourcePermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ExternalResourcePermsColumnInfo(schemaInfo);
    }

    /**
     * With no links, depth only decides whether this object itself is copied. For example,
     * maxDepth 0 with currentDepth 0 copies it, and currentDepth 1 returns null.
     */
    public static ExternalResourcePerms createDetachedCopy(ExternalResourcePerms realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
        ExternalResourcePerms unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ExternalResourcePerms();
            cache.put(realmObject, new k.c.sa.n_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // A revisit at a shallower depth rewrites all five fields into the existing copy.
            if (currentDepth >= cachedObject.a) {
                return (ExternalResourcePerms)cachedObject.b;
            }
            unmanagedObject = (ExternalResourcePerms)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$show(realmObject.realmGet$show());
        unmanagedObject.realmSet$view(realmObject.realmGet$view());
        unmanagedObject.realmSet$add(realmObject.realmGet$add());
        unmanagedObject.realmSet$modify(realmObject.realmGet$modify());
        unmanagedObject.realmSet$delete(realmObject.realmGet$delete());
        return unmanagedObject;
    }

    /**
     * Equality uses realm path, table name and row index. It must stay consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ExternalResourcePermsProxy aExternalResourcePerms = (ExternalResourcePermsProxy)o;

        String path = proxyState.e.c.c_4;
        String otherPath = aExternalResourcePerms.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aExternalResourcePerms.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.J() == aExternalResourcePerms.proxyState.c.J();
    }

    @Override
    public void f() {
        if (proxyState != null) {
            return;
        }

        k.c.a_2.b_2 objectContext = (k.c.a_2.b_2) k.c.a_2.j.get();
        this.columnInfo = (ExternalResourcePermsColumnInfo) objectContext.c;

        this.proxyState = new x<ExternalResourcePerms>(this);
        proxyState.e = objectContext.a;
        proxyState.c = objectContext.b;
        proxyState.f = objectContext.d;
        proxyState.g = objectContext.e;
    }

    @Override
    public x<?> g() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.e.c.c_4;
        String tableName = proxyState.c.h().l();
        long rowIndex = proxyState.c.J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded the same way as in the other proxies. For example, row 5
        // gives 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$show() {
        proxyState.e.c();
        // When w reports the column, the getter returns null without reading the float.
        if (proxyState.c.w(columnInfo.showIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.c.L(columnInfo.showIndex);
    }

    @Override
    public void realmSet$show(Float value) {
            // When b is set, the write goes straight to the table by row index, and it is dropped
            // entirely unless f is set.
            if (proxyState.b) {
            if (!proxyState.f) return;
            final k.c.sa.p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.showIndex, row.J(), true);
            } else {
                // The value is unboxed only after the null check, so a null Float never throws a
                // NullPointerException.
                row.h().w(columnInfo.showIndex, row.J(), (float) value, true);
            }
            return;
        }

        // The normal path uses F to store null and g to store a float.
        proxyState.e.c();
        if (value == null) {
            proxyState.c.F(columnInfo.showIndex);
        } else {
            proxyState.c.g(columnInfo.showIndex, (float) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$view() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.viewIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.c.L(columnInfo.viewIndex);
    }

    /**
     * The rules for realmSet$show apply here too.
     */
    @Override
    public void realmSet$view(Float value) {
            if (proxyState.b) {
            if (!proxyState.f) return;
            final k.c.sa.p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.viewIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.viewIndex, row.J(), (float) value, true);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.F(columnInfo.viewIndex);
        } else {
            proxyState.c.g(columnInfo.viewIndex, (float) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$add() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.addIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.c.L(columnInfo.addIndex);
    }

    /**
     * The rules for realmSet$show apply here too.
     */
    @Override
    public void realmSet$add(Float value) {
            if (proxyState.b) {
            if (!proxyState.f) return;
            final k.c.sa.p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.addIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.addIndex, row.J(), (float) value, true);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.F(columnInfo.addIndex);
        } else {
            proxyState.c.g(columnInfo.addIndex, (float) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$modify() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.modifyIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.c.L(columnInfo.modifyIndex);
    }

    /**
     * The rules for realmSet$show apply here too.
     */
    @Override
    public void realmSet$modify(Float value) {
            if (proxyState.b) {
            if (!proxyState.f) return;
            final k.c.sa.p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.modifyIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.modifyIndex, row.J(), (float) value, true);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.F(columnInfo.modifyIndex);
        } else {
            proxyState.c.g(columnInfo.modifyIndex, (float) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$delete() {
        proxyState.e.c();
        if (proxyState.c.w(columnInfo.deleteIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.c.L(columnInfo.deleteIndex);
    }

    /**
     * The rules for realmSet$show apply here too.
     */
    @Override
    public void realmSet$delete(Float value) {
            if (proxyState.b) {
            if (!proxyState.f) return;
            final k.c.sa.p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.deleteIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.deleteIndex, row.J(), (float) value, true);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.F(columnInfo.deleteIndex);
        } else {
            proxyState.c.g(columnInfo.deleteIndex, (float) value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed string. Otherwise each column prints its value or
        // "null".
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilder("ExternalResourcePerms = proxy[", "{show:");
        AppHelpers.appendValues(stringBuilder, realmGet$show() != null ? realmGet$show() : "null", "}", ",", "{view:");
        AppHelpers.appendValues(stringBuilder, realmGet$view() != null ? realmGet$view() : "null", "}", ",", "{add:");
        AppHelpers.appendValues(stringBuilder, realmGet$add() != null ? realmGet$add() : "null", "}", ",", "{modify:");
        AppHelpers.appendValues(stringBuilder, realmGet$modify() != null ? realmGet$modify() : "null", "}", ",", "{delete:");
        return AppHelpers.finishValues(stringBuilder, realmGet$delete() != null ? realmGet$delete() : "null", "}", "]");
    }

    /**
     * super(5) must equal the five indexes resolved below. b must copy all five.
     */
    public static final class ExternalResourcePermsColumnInfo extends k.c.sa.c {

        public long showIndex;
        public long viewIndex;
        public long addIndex;
        public long modifyIndex;
        public long deleteIndex;

        public ExternalResourcePermsColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("ExternalResourcePerms");
            this.showIndex = a("show", "show", objectSchemaInfo);
            this.viewIndex = a("view", "view", objectSchemaInfo);
            this.addIndex = a("add", "add", objectSchemaInfo);
            this.modifyIndex = a("modify", "modify", objectSchemaInfo);
            this.deleteIndex = a("delete", "delete", objectSchemaInfo);
        }

        @Override
        public final void b(k.c.sa.c rawSrc, k.c.sa.c rawDst) {
            final ExternalResourcePermsColumnInfo src = (ExternalResourcePermsColumnInfo) rawSrc;
            final ExternalResourcePermsColumnInfo dst = (ExternalResourcePermsColumnInfo) rawDst;

            dst.showIndex = src.showIndex;
            dst.viewIndex = src.viewIndex;
            dst.addIndex = src.addIndex;
            dst.modifyIndex = src.modifyIndex;
            dst.deleteIndex = src.deleteIndex;
        }
    }

}
