package app.db.proxy;

import com.belvinia.belvinia.data.db.AutoFName;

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

/**
 * Proxy for AutoFName that reads and writes one row of the "AutoFName" table. Equality and hashing
 * go by that row, not by field values.
 */
public class AutoFNameProxy extends AutoFName
        implements k.c.sa.n_2, AutoFNameProxyInterface {

    public static final OsObjectSchemaInfo schemaInfo;

    public AutoFNameColumnInfo columnInfo;
    public x<AutoFName> proxyState;

    /**
     * Holds the column index of each persisted field. The count passed to super must equal the
     * number of indices resolved here, so a new column means changing this constructor, b() and
     * the static schema block together.
     */
    public static final class AutoFNameColumnInfo extends k.c.sa.c {
        public long displayNameIndex;

        public AutoFNameColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            this.displayNameIndex = a("displayName", "displayName", schemaInfo.a("AutoFName"));
        }

        @Override
        public final void b(k.c.sa.c src, k.c.sa.c dst) {
            final AutoFNameColumnInfo src2 = (AutoFNameColumnInfo) src;
            ((AutoFNameColumnInfo) dst).displayNameIndex = src2.displayNameIndex;
        }
    }

    public AutoFNameProxy() {
        proxyState.c();
    }

    @Override
    public void f() {
        if (this.proxyState != null) {
            return;
        }

        final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        this.columnInfo = (AutoFNameColumnInfo) context.c;
        this.proxyState = new x<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public x<?> g() {
        return proxyState;
    }

    @Override
    public String realmGet$displayName() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        // While proxyState.b is set, the write goes through the table at the row's index, and it
        // is dropped entirely unless proxyState.f is also set.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            k.c.sa.p_2 row = proxyState.c;
            // Null takes its own call rather than being passed as a value.
            if (value == null) {
                row.h().z(columnInfo.displayNameIndex, row.J(), true);
                return;
            }
            row.h().A(columnInfo.displayNameIndex, row.J(), value, true);
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.F(columnInfo.displayNameIndex);
            return;
        }
        proxyState.c.f(columnInfo.displayNameIndex, value);
    }

    // Schema of the "AutoFName" table: one nullable string column
    static {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("displayName",
                Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("AutoFName", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public static AutoFNameColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AutoFNameColumnInfo(schemaInfo);
    }

    /**
     * Returns object unchanged if it is already a proxy on a realm with the same path. A proxy
     * whose realm has a different b is rejected with IllegalArgumentException instead of being
     * copied.
     */
    public static AutoFName copyOrUpdate(z realm, AutoFName object,
                                         boolean update, Map<g0, k.c.sa.n_2> cache) {
        if (object instanceof k.c.sa.n_2) {
            k.c.sa.n_2 proxy = (k.c.sa.n_2) object;
            if (proxy.g().e != null) {
                k.c.a_2 baseRealm = proxy.g().e;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }
        k.c.a_2.b_2 realmObjectContext = (k.c.a_2.b_2) k.c.a_2.j.get();
        // The cache maps each source object to its copy, so a source reached twice in one call
        // yields one new row, not two.
        k.c.sa.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AutoFName) cachedRealmObject;
        } else {
            AutoFName realmObject = (AutoFName) cache.get(object);
            if (realmObject == null) {
                realmObject = realm.F(AutoFName.class, false, Collections.emptyList());
                cache.put(object, (k.c.sa.n_2) realmObject);
                AutoFName finalRealmObject = realmObject;
                AutoFName finalObject = object;
                finalRealmObject.realmSet$displayName(finalObject.realmGet$displayName());
            }
            return realmObject;
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps the shallowest depth at which
     * each row was copied. A row met again at the same or a deeper level reuses that copy; one met
     * at a shallower level is refilled and stored with the new depth.
     */
    public static AutoFName createDetachedCopy(AutoFName realmObject,
                                               int currentDepth,
                                               int maxDepth,
                                               Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
        AutoFName unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AutoFName();
            cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (AutoFName) cachedObject.b;
            }
            unmanagedObject = (AutoFName) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AutoFName = proxy[");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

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
        // Exact class match: a plain AutoFName or any subclass never equals a proxy.
        if (o == null || AutoFNameProxy.class != o.getClass()) return false;

        app.db.proxy.AutoFNameProxy aAutoFName = (app.db.proxy.AutoFNameProxy)o;

        String path = proxyState.e.c.c_4;
        String otherPath = aAutoFName.proxyState.e.c.c_4;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aAutoFName.proxyState.c.h().l();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.J() != aAutoFName.proxyState.c.J()) return false;

        return true;
    }

}
