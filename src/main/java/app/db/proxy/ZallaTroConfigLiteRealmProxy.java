package app.db.proxy;

import com.belvinia.belvinia.data.db.ZallaTroConfigLite;

import app.helpers.AppHelpers;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import app.db.proxy.a_2;
import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.p0;
import app.db.proxy.x;
import app.db.proxy.z;
import k.c.sa.c;
import k.c.sa.n_2;
import k.c.sa.p_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Managed proxy for ZallaTroConfigLite. Field reads and writes go to a row held in proxyState,
 * not to the Java fields of the base class. Equality and hashing use realm path, table and row
 * index, not field values.
 */
public class ZallaTroConfigLiteRealmProxy extends ZallaTroConfigLite
        implements n_2, ZallaTroConfigLiteRealmProxyInterface {

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // The array length must equal the number of properties filled in below. A new field needs
        // a bigger array, a new slot, and a higher count in the column info constructor.
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        // "key" is created with the primary and indexed flags set. It is the only such property,
        // and copyOrUpdate looks rows up by it.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("key", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("navTab", Property.a(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("tabName", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("itemName", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("type", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("displayName", Property.a(RealmFieldType.STRING, false), false, false);
        // This class name must match the name ZallaTroConfigLiteColumnInfo looks up in the
        // schema.
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("ZallaTroConfigLite", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.b, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    public ZallaTroConfigLiteColumnInfo columnInfo;
    public x<ZallaTroConfigLite> proxyState;

    public ZallaTroConfigLiteRealmProxy() {
        proxyState.c();
    }

    /**
     * Binds the proxy once, copying the context that copyOrUpdate fills (realm in a, row in b,
     * column info in c) into a new proxyState. A second call returns early, so the bound row is
     * never replaced.
     */
    @Override
    public void f() {
        if (proxyState != null) {
            return;
        }
        final a_2.b_2 context = (a_2.b_2) a_2.j.get();
        this.columnInfo = (ZallaTroConfigLiteColumnInfo) context.c;
        proxyState = new x<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public String realmGet$key() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.keyIndex);
    }

    /**
     * The primary key is fixed at creation. With proxyState.b set, the value is dropped without
     * error. Otherwise the call throws, whatever the value.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.b) {
            // Primary Key
            return;
        }
        throw AppHelpers.createRealmException(proxyState.e, "Primary key field 'key' cannot be changed after object was created.");
    }

    @Override
    public boolean realmGet$navTab() {
        proxyState.e.c();
        return proxyState.c.k(columnInfo.navTabIndex);
    }

    /**
     * With proxyState.b set, the value is written through the table by row index only when
     * proxyState.f is also set. If f is unset it is silently ignored.
     */
    @Override
    public void realmSet$navTab(boolean value) {
        if (proxyState.b) {
            if (proxyState.f) {
                p_2 row = proxyState.c;
                row.h().t(columnInfo.navTabIndex, row.J(), value, true);
            }
        } else {
            proxyState.e.c();
            proxyState.c.j(columnInfo.navTabIndex, value);
        }
    }

    @Override
    public String realmGet$tabName() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.tabNameIndex);
    }

    /**
     * Same branching as realmSet$navTab. A null value takes its own call in both branches, so the
     * string writers only get non-null text. The other string setters follow this pattern.
     */
    @Override
    public void realmSet$tabName(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                p_2 row = proxyState.c;
                if (value == null) {
                    row.h().z(columnInfo.tabNameIndex, row.J(), true);
                } else {
                    row.h().A(columnInfo.tabNameIndex, row.J(), value, true);
                }
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.F(columnInfo.tabNameIndex);
            } else {
                proxyState.c.f(columnInfo.tabNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$itemName() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.itemNameIndex);
    }

    @Override
    public void realmSet$itemName(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                p_2 row = proxyState.c;
                if (value == null) {
                    row.h().z(columnInfo.itemNameIndex, row.J(), true);
                } else {
                    row.h().A(columnInfo.itemNameIndex, row.J(), value, true);
                }
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.F(columnInfo.itemNameIndex);
            } else {
                proxyState.c.f(columnInfo.itemNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                p_2 row = proxyState.c;
                if (value == null) {
                    row.h().z(columnInfo.typeIndex, row.J(), true);
                } else {
                    row.h().A(columnInfo.typeIndex, row.J(), value, true);
                }
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.F(columnInfo.typeIndex);
            } else {
                proxyState.c.f(columnInfo.typeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$displayName() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                p_2 row = proxyState.c;
                if (value == null) {
                    row.h().z(columnInfo.displayNameIndex, row.J(), true);
                } else {
                    row.h().A(columnInfo.displayNameIndex, row.J(), value, true);
                }
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.F(columnInfo.displayNameIndex);
            } else {
                proxyState.c.f(columnInfo.displayNameIndex, value);
            }
        }
    }

    @Override
    public x<?> g() {
        return proxyState;
    }

    public static ZallaTroConfigLiteColumnInfo createColumnInfo(
            OsSchemaInfo schemaInfo) {
        return new ZallaTroConfigLiteColumnInfo(schemaInfo);
    }

    /**
     * Copies an unmanaged object into realm, or, with update set, overwrites the row that has the
     * same key. The cache maps each source to its result, so a source reached twice in one copy
     * gives one row.
     */
    public static ZallaTroConfigLite copyOrUpdate(z realm, ZallaTroConfigLite object, boolean update,
            Map<g0, n_2> cache) {
        // Objects already managed by the same Realm file are returned as they are.
        if (object instanceof n_2) {
            n_2 proxy = (n_2) object;
            if (proxy.g().e != null) {
                a_2 otherRealm = proxy.g().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }
        // Fetched before the cache check but used only in the update branch, to hand realm, row
        // and column info to the new proxy's f().
        final a_2.b_2 objectContext = (a_2.b_2) a_2.j.get();
        n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ZallaTroConfigLite) cachedRealmObject;
        }
        ZallaTroConfigLite realmObject = null;
        if (update) {
            Table table = realm.k_3.h(ZallaTroConfigLite.class);
            p0 schema = realm.k_3;
            schema.a();
            long pkColumnIndex = ((ZallaTroConfigLiteColumnInfo) schema.f.a(ZallaTroConfigLite.class)).keyIndex;
            String value = object.realmGet$key();
            long rowIndex;
            // A null key is searched with a separate call. Both calls return -1 when no row
            // matches.
            if (value == null) {
                rowIndex = table.c(pkColumnIndex);
            } else {
                rowIndex = table.d(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                // No row with this primary key yet, so a new one is created below.
                update = false;
            } else {
                // The context is cleared in finally, so a failure while building the proxy never
                // leaves this row bound for the next proxy.
                try {
                    UncheckedRow row = table.n(rowIndex);
                    p0 rowSchema = realm.k_3;
                    rowSchema.a();
                    c rowColumnInfo = rowSchema.f.a(ZallaTroConfigLite.class);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.a = realm;
                    objectContext.b = row;
                    objectContext.c = rowColumnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    // Cached before fields are copied, so a repeated reference to the same source
                    // resolves to this row.
                    realmObject = new ZallaTroConfigLiteRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        if (update) {
            // The key is not copied because the row was found by it and already matches.
            realmObject.realmSet$navTab(object.realmGet$navTab());
            realmObject.realmSet$tabName(object.realmGet$tabName());
            realmObject.realmSet$itemName(object.realmGet$itemName());
            realmObject.realmSet$type(object.realmGet$type());
            realmObject.realmSet$displayName(object.realmGet$displayName());
        } else {
            n_2 cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (ZallaTroConfigLite) cachedObject;
            } else {
                // The row is created with its key in one step because the key cannot be set
                // afterwards.
                realmObject = realm.C(ZallaTroConfigLite.class, object.realmGet$key(), false, Collections.emptyList());
                cache.put(object, (n_2) realmObject);
                realmObject.realmSet$navTab(object.realmGet$navTab());
                realmObject.realmSet$tabName(object.realmGet$tabName());
                realmObject.realmSet$itemName(object.realmGet$itemName());
                realmObject.realmSet$type(object.realmGet$type());
                realmObject.realmSet$displayName(object.realmGet$displayName());
            }
        }
        return realmObject;
    }

    public static ZallaTroConfigLite createDetachedCopy(ZallaTroConfigLite realmObject, int currentDepth,
            int maxDepth, Map<g0, n_2.a_2<g0>> cache) {
        // Null input, or a depth beyond maxDepth, returns null. Example: with maxDepth 0 only the
        // top-level object (depth 0) is copied.
        if (currentDepth <= maxDepth && realmObject != null) {
            n_2.a_2 cachedObject = cache.get(realmObject);
            ZallaTroConfigLite unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ZallaTroConfigLite();
                cache.put(realmObject, new n_2.a_2<>(currentDepth, unmanagedObject));
            } else {
                // Reuse the earlier copy unless this one is reached at a shallower depth.
                if (currentDepth >= cachedObject.a) {
                    return (ZallaTroConfigLite) cachedObject.b;
                }
                unmanagedObject = (ZallaTroConfigLite) cachedObject.b;
                // Example: an object first copied at depth 3 and met again at depth 1 is refilled
                // and recorded at 1. Meeting it later at depth 2 returns the cached copy.
                cachedObject.a = currentDepth;
            }
            // unmanagedObject is a plain ZallaTroConfigLite, so this is the base class's key
            // setter, not the proxy override that refuses changes.
            unmanagedObject.realmSet$key(realmObject.realmGet$key());
            unmanagedObject.realmSet$navTab(realmObject.realmGet$navTab());
            unmanagedObject.realmSet$tabName(realmObject.realmGet$tabName());
            unmanagedObject.realmSet$itemName(realmObject.realmGet$itemName());
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
            return unmanagedObject;
        }
        return null;
    }

    public static final class ZallaTroConfigLiteColumnInfo extends c {

        public long keyIndex;
        public long navTabIndex;
        public long tabNameIndex;
        public long itemNameIndex;
        public long typeIndex;
        public long displayNameIndex;

        public ZallaTroConfigLiteColumnInfo(OsSchemaInfo schemaInfo) {
            // Must equal the number of indexes resolved below.
            super(6);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ZallaTroConfigLite");
            this.keyIndex = a("key", "key", objectSchemaInfo);
            this.navTabIndex = a("navTab", "navTab", objectSchemaInfo);
            this.tabNameIndex = a("tabName", "tabName", objectSchemaInfo);
            this.itemNameIndex = a("itemName", "itemName", objectSchemaInfo);
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.displayNameIndex = a("displayName", "displayName", objectSchemaInfo);
        }

        /**
         * Every index must be copied. A field added to the class but left out here keeps a stale
         * index in dst.
         */
        @Override
        public final void b(c src, c dst) {
            final ZallaTroConfigLiteColumnInfo srcInfo = (ZallaTroConfigLiteColumnInfo) src;
            final ZallaTroConfigLiteColumnInfo dstInfo = (ZallaTroConfigLiteColumnInfo) dst;
            dstInfo.keyIndex = srcInfo.keyIndex;
            dstInfo.navTabIndex = srcInfo.navTabIndex;
            dstInfo.tabNameIndex = srcInfo.tabNameIndex;
            dstInfo.itemNameIndex = srcInfo.itemNameIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.displayNameIndex = srcInfo.displayNameIndex;
        }
    }

    @Override
    public String toString() {
        // Checked first because every getter reads the row.
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("ZallaTroConfigLite = proxy[", "{key:");
        AppHelpers.appendParts(stringBuilder, realmGet$key() != null ? realmGet$key() : "null", "}", ",", "{navTab:");
        stringBuilder.append(realmGet$navTab());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tabName:");
        AppHelpers.appendParts(stringBuilder, realmGet$tabName() != null ? realmGet$tabName() : "null", "}", ",", "{itemName:");
        AppHelpers.appendParts(stringBuilder, realmGet$itemName() != null ? realmGet$itemName() : "null", "}", ",", "{type:");
        AppHelpers.appendParts(stringBuilder, realmGet$type() != null ? realmGet$type() : "null", "}", ",", "{displayName:");
        return AppHelpers.appendPartsAndBuild(stringBuilder, realmGet$displayName() != null ? realmGet$displayName() : "null", "}", "]");
    }

    /**
     * Hashes the same three parts equals compares. A null name adds 0. The 64-bit row index is
     * folded to an int: 5 gives 5, and 4294967297 (2^32 + 1) gives 2^32, which casts to 0.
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
        // Exact class match, so an unmanaged ZallaTroConfigLite never equals a proxy, even with
        // the same field values.
        if (o == null || o.getClass() != ZallaTroConfigLiteRealmProxy.class) return false;

        ZallaTroConfigLiteRealmProxy aZallaTroConfigLite = (ZallaTroConfigLiteRealmProxy) o;

        String path = proxyState.e.c.c_4;
        String otherPath = aZallaTroConfigLite.proxyState.e.c.c_4;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aZallaTroConfigLite.proxyState.c.h().l();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Two separate proxy instances bound to the same row of the same file and table are equal.
        return proxyState.c.J() == aZallaTroConfigLite.proxyState.c.J();
    }
}
