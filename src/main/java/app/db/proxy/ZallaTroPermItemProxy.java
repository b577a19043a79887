package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.ZallaTroPermItem;
import com.belvinia.belvinia.data.db.newPermissions.ZallaTroPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.p0;
import app.db.proxy.x;
import app.db.proxy.z;

import app.helpers.AppHelpers;

/**
 * Proxy for ZallaTroPermItem. Reads and writes go through proxyState's row, using column indexes
 * held in columnInfo. 'key' acts as the primary key, and 'value' links to one ZallaTroPerms row.
 */
public class ZallaTroPermItemProxy extends ZallaTroPermItem
        implements k.c.sa.n_2, ZallaTroPermItemRealmProxyInterface {

    public static final OsObjectSchemaInfo schemaInfo;

    public ZallaTroPermItemColumnInfo columnInfo;
    public x<ZallaTroPermItem> proxyState;

    static {
        // The array order must match the columns resolved in ZallaTroPermItemColumnInfo. The
        // link property names its target table "ZallaTroPerms", so renaming that class means
        // changing this string too.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("key", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("value", Property.a(RealmFieldType.OBJECT, false),
                "ZallaTroPerms");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ZallaTroPermItem", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Nothing is assigned before this call, so proxyState must already be set (only f() sets it)
     * by the time this body runs.
     */
    public ZallaTroPermItemProxy() {
        proxyState.c();
    }

    /**
     * Returns an object managed by realm. If object already belongs to a realm with the same path,
     * it is returned unchanged. The cache maps each source object to its copy, so an object
     * reached twice is copied only once.
     */
    public static ZallaTroPermItem copyOrUpdate(z realm,
                                                  ZallaTroPermItem object,
                                                  boolean update,
                                                  Map<g0, k.c.sa.n_2> cache) {
        if (object instanceof k.c.sa.n_2) {
            k.c.sa.n_2 cachedRealmObj = (k.c.sa.n_2) object;
            if (cachedRealmObj.g().e != null) {
                k.c.a_2 otherRealm = cachedRealmObj.g().e;
                // Throws for an object managed by another Realm on a different thread, as the
                // message states.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }
        // The object context must be filled before the proxy constructor runs so that f() can pick
        // it up. The finally block clears it even if construction throws, so a later construction
        // never reuses this row.
        k.c.a_2.b_2 objectContext = (k.c.a_2.b_2) k.c.a_2.j.get();
        k.c.sa.n_2 cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (ZallaTroPermItem) cachedObject;
        }
        ZallaTroPermItem copiedObj = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.k_3.h(ZallaTroPermItem.class);
            p0 realmSchema = realm.k_3;
            realmSchema.a();
            long pkColumnIndex = ((ZallaTroPermItemColumnInfo) realmSchema.f.a(ZallaTroPermItem.class)).keyIndex;
            String key = object.realmGet$key();
            // A null key is looked up separately from a non-null key. A result of -1 means no row
            // exists, and the code falls through to creating one.
            long rowIndex = key == null ? table.c(pkColumnIndex) : table.d(pkColumnIndex, key);

            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow r = table.n(rowIndex);
                    p0 schema = realm.k_3;
                    schema.a();
                    k.c.sa.c columnInfo = schema.f.a(ZallaTroPermItem.class);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.a = realm;
                    objectContext.b = r;
                    objectContext.c = columnInfo;
                    objectContext.d = false;
                    objectContext.e = excludeFields;
                    copiedObj = new ZallaTroPermItemProxy();
                    // The copy is cached before the link is copied, so a reference cycle back to
                    // this object resolves to the same row.
                    cache.put(object, (k.c.sa.n_2) copiedObj);
                } finally {
                    objectContext.a();
                }
            }
        }

        // On update the link is copied with update forced to true. On the create path below, the
        // caller's flag is passed through unchanged.
        if (canUpdate) {
            ZallaTroPerms realmListColumnValueObject = object.realmGet$value();
            if (realmListColumnValueObject == null) {
                copiedObj.realmSet$value(null);
            } else {
                ZallaTroPerms cacheValue =
                        (ZallaTroPerms) cache.get(realmListColumnValueObject);
                if (cacheValue != null) {
                    copiedObj.realmSet$value(cacheValue);
                } else {
                    copiedObj.realmSet$value(ZallaTroPermsProxy.copyOrUpdate(realm, realmListColumnValueObject, true, cache));
                }
            }
            return copiedObj;
        } else {
            k.c.sa.n_2 cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                return (ZallaTroPermItem) cachedProxy;
            } else {
                // The row is created with its key up front, because realmSet$key refuses to change
                // the key afterwards.
                ZallaTroPermItem realmObject = realm.C(
                        ZallaTroPermItem.class,
                        object.realmGet$key(),
                        false,
                        Collections.<String>emptyList());
                cache.put(object, (k.c.sa.n_2) realmObject);

                ZallaTroPerms realmListColumnValueObject = object.realmGet$value();
                if (realmListColumnValueObject == null) {
                    realmObject.realmSet$value(null);
                } else {
                    ZallaTroPerms cacheValue =
                            (ZallaTroPerms) cache.get(realmListColumnValueObject);
                    if (cacheValue != null) {
                        realmObject.realmSet$value(cacheValue);
                    } else {
                        realmObject.realmSet$value(ZallaTroPermsProxy.copyOrUpdate(realm, realmListColumnValueObject, update, cache));
                    }
                }
                return realmObject;
            }
        }
    }

    public static ZallaTroPermItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ZallaTroPermItemColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged copy. Anything deeper than maxDepth comes back as null. For example,
     * with maxDepth 1 the item is copied at depth 0, its value at depth 1, and anything below that
     * is null.
     */
    public static ZallaTroPermItem createDetachedCopy(ZallaTroPermItem realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
        ZallaTroPermItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ZallaTroPermItem();
            cache.put(realmObject, new k.c.sa.n_2.a_2<>(currentDepth, unmanagedObject));
        } else {
            // If an object is revisited at the same or a greater depth, the earlier copy is
            // reused. If it is revisited at a shallower depth, the copy is refilled so its link
            // can be followed further.
            if (currentDepth >= cachedObject.a) {
                return (ZallaTroPermItem) cachedObject.b;
            }
            unmanagedObject = (ZallaTroPermItem) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$value(ZallaTroPermsProxy.createDetachedCopy(realmObject.realmGet$value(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Two proxies are equal only when realm path, table name and row index all match. hashCode
     * must use the same three values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ZallaTroPermItemProxy aZallaTroPermItem = (ZallaTroPermItemProxy)o;

        String path = proxyState.e.c.c_4;
        String otherPath = aZallaTroPermItem.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aZallaTroPermItem.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.J() == aZallaTroPermItem.proxyState.c.J();
    }

    /**
     * This runs only once. Later calls return early so they cannot replace the row or the realm.
     */
    @Override
    public void f() {
        if (proxyState != null) {
            return;
        }

        k.c.a_2.b_2 objectContext = (k.c.a_2.b_2) k.c.a_2.j.get();
        this.columnInfo = (ZallaTroPermItemColumnInfo) objectContext.c;

        this.proxyState = new x<ZallaTroPermItem>(this);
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
        // The 64-bit row index is folded into an int. For example, row 5 gives 5, and row 2^32
        // gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.e.c();
        return (java.lang.String) proxyState.c.M(columnInfo.keyIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public ZallaTroPerms realmGet$value() {
        proxyState.e.c();
        // A null link yields null before any lookup of the target row.
        if (proxyState.c.E(columnInfo.valueIndex)) {
            return null;
        }
        return (ZallaTroPerms) proxyState.e.g(ZallaTroPerms.class, proxyState.c.K(columnInfo.valueIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$key(String value) {
        if (proxyState.b) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        throw AppHelpers.createRealmException(proxyState.e, "Primary key field 'key' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$value(ZallaTroPerms value) {
        // When b is set, the write is skipped unless f is set, and it is also skipped if "value"
        // is in the excluded field list g. An unmanaged value is copied into the realm first so
        // that a row index exists to link to.
        if (proxyState.b) {
            if (!proxyState.f) return;
            if (proxyState.g.contains("value")) {
                return;
            }
            if (value != null && !i0.isManaged(value)) {
                value = ((z) proxyState.e).x(value);
            }
            final k.c.sa.p_2 row = proxyState.c;
            if (value == null) {
                row.z(columnInfo.valueIndex);
            } else {
                proxyState.a(value);
                row.h().x(columnInfo.valueIndex, row.J(), ((k.c.sa.n_2)value).g().c.J(), true);
            }
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.valueIndex);
        } else {
            proxyState.a(value);
            proxyState.c.n(columnInfo.valueIndex, ((k.c.sa.n_2) value).g().c.J());
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints a fixed string instead of touching its row. The linked object
        // is shown only by its type name, never by its fields.
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilder("ZallaTroPermItem = proxy[", "{key:");
        AppHelpers.appendStrings(stringBuilder, realmGet$key() != null ? realmGet$key() : "null", "}", ",", "{value:");
        return AppHelpers.finishStrings(stringBuilder, realmGet$value() != null ? "ZallaTroPerms" : "null", "}", "]");
    }

    /**
     * super(2) must equal the number of indexes resolved here. b must copy every index field, or
     * dst keeps stale indexes.
     */
    public static final class ZallaTroPermItemColumnInfo extends k.c.sa.c {

        public long keyIndex;
        public long valueIndex;

        public ZallaTroPermItemColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("ZallaTroPermItem");
            this.keyIndex = a("key", "key", objectSchemaInfo);
            this.valueIndex = a("value", "value", objectSchemaInfo);
        }

        @Override
        public final void b(k.c.sa.c rawSrc, k.c.sa.c rawDst) {
            final ZallaTroPermItemColumnInfo src = (ZallaTroPermItemColumnInfo) rawSrc;
            final ZallaTroPermItemColumnInfo dst = (ZallaTroPermItemColumnInfo) rawDst;

            dst.keyIndex = src.keyIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

}
