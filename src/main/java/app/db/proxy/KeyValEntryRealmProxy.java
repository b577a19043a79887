package app.db.proxy;

import com.belvinia.belvinia.data.db.KeyValEntry;

import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.x;
import app.db.proxy.z;

import java.util.Collections;
import java.util.Map;

/**
 * Managed proxy for KeyValEntry. Getters and setters read and write the backing row, not the
 * inherited fields, and equality is by row identity rather than by content.
 */
public class KeyValEntryRealmProxy extends KeyValEntry
        implements k.c.sa.n_2, StringPairRealmInterface {

    /**
     * Column indices for the two string columns, resolved by name from the "KeyValEntry" schema.
     * The count passed to super must match the number of columns resolved here.
     */
    public static final class KeyValEntryColumnInfo extends k.c.sa.c {
        public long keyIndex;
        public long valueIndex;

        public KeyValEntryColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("KeyValEntry");
            this.keyIndex = this.a("key", "key", objectSchemaInfo);
            this.valueIndex = this.a("value", "value", objectSchemaInfo);
        }

        /**
         * Copies every index field. A column added to the constructor must also be copied here, or
         * the destination keeps a stale index.
         */
        @Override
        public final void b(k.c.sa.c __src, k.c.sa.c __dst) {
            final KeyValEntryColumnInfo src = (KeyValEntryColumnInfo) __src;
            final KeyValEntryColumnInfo dst = (KeyValEntryColumnInfo) __dst;
            dst.keyIndex = src.keyIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    public KeyValEntryColumnInfo columnInfo;
    public x<KeyValEntry> proxyState;
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    public KeyValEntryRealmProxy() {
        proxyState.c();
    }

    /**
     * Takes the realm, row, column info and excluded-field list from the thread-local context, so
     * that context must be filled before the proxy is built. Later calls return at once.
     */
    @Override
    public void f() {
        if (this.proxyState != null) { return; }
        final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        this.columnInfo = (KeyValEntryColumnInfo) context.c;
        this.proxyState = new x<KeyValEntry>(this);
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
     * With proxyState.b set, the value is written only when proxyState.f is also set, and it goes
     * through row.h() with the final flag true. Otherwise the row is written directly after
     * proxyState.e.c(). A null value clears the column through a separate call instead of storing
     * a string.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final k.c.sa.p_2 row = proxyState.c;
                if (value == null) {
                    row.h().z(columnInfo.keyIndex, row.J(), true);
                } else {
                    row.h().A(columnInfo.keyIndex, row.J(), value, true);
                }
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.F(columnInfo.keyIndex);
            } else {
                proxyState.c.f(columnInfo.keyIndex, value);
            }
        }
    }

    @Override
    public String realmGet$value() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        if (proxyState.b) {
            if (proxyState.f) {
                final k.c.sa.p_2 row = proxyState.c;
                if (value == null) {
                    row.h().z(columnInfo.valueIndex, row.J(), true);
                } else {
                    row.h().A(columnInfo.valueIndex, row.J(), value, true);
                }
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.F(columnInfo.valueIndex);
            } else {
                proxyState.c.f(columnInfo.valueIndex, value);
            }
        }
    }

    /**
     * Both columns are plain string properties, neither primary key nor indexed, so several
     * entries may carry the same key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final long[] persistedProperties = new long[2];
        final long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("key", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("value", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("KeyValEntry", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        return info;
    }

    public static KeyValEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new KeyValEntryColumnInfo(schemaInfo);
    }

    // Returns the object itself when it already lives in this Realm, otherwise a managed copy
    public static KeyValEntry copyOrUpdate(z realm, KeyValEntry object, boolean update, Map<g0, k.c.sa.n_2> cache) {
        // An object managed by a Realm with a different b is rejected, which the message ties to
        // another thread. One whose c.c_4 matches is returned unchanged, so no second row is
        // created.
        if (object instanceof k.c.sa.n_2) {
            k.c.sa.n_2 proxy = (k.c.sa.n_2) object;
            if (proxy.g().e != null) {
                k.c.a_2 otherRealm = proxy.g().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }
        // A source already in the cache maps to its earlier copy, so repeated references within
        // one call yield a single row.
        k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        k.c.sa.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (KeyValEntry) cachedRealmObject;
        }
        k.c.sa.n_2 cachedCopy = cache.get(object);
        KeyValEntry realmObject;
        if (cachedCopy != null) {
            realmObject = (KeyValEntry) cachedCopy;
        } else {
            realmObject = realm.F(KeyValEntry.class, false, Collections.emptyList());
            // The copy is cached before its fields are set, so a nested copy that reaches the same
            // source during this call finds it instead of adding another row.
            cache.put(object, (k.c.sa.n_2) realmObject);
            realmObject.realmSet$key(object.realmGet$key());
            realmObject.realmSet$value(object.realmGet$value());
        }
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for null input. A cached copy made at the same or a shallower
     * depth is returned as is. If it is reached now at a shallower depth, its fields are copied
     * again and its depth is lowered; for example, cached at depth 2 and reached at depth 1, it is
     * refreshed and stored as depth 1.
     */
    public static KeyValEntry createDetachedCopy(KeyValEntry realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
        final KeyValEntry unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new KeyValEntry();
            cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (KeyValEntry)cachedObject.b;
            }
            unmanagedObject = (KeyValEntry) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        return unmanagedObject;
    }

    @Override
    public x<?> g() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Checked first, so an invalid object prints a fixed text without any column being read.
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.startBuilder("KeyValEntry = proxy[", "{key:");
        AppHelpers.appendStrings(stringBuilder, realmGet$key() != null ? realmGet$key() : "null", "}", ",", "{value:");
        return AppHelpers.appendAndBuild(stringBuilder, realmGet$value() != null ? realmGet$value() : "null", "}", "]");
    }

    /**
     * Uses the same three values that equals compares, so equal proxies hash alike. With both
     * names null and row index 3: 31*(31*(31*17)) + 3 = 506450. The XOR folds the upper 32 bits of
     * the row index into the int.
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

    /**
     * Equality means the same c.c_4, the same table name and the same row index, not equal field
     * values. Two proxies holding identical key and value on different rows are unequal, and the
     * exact class test keeps subclasses unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (KeyValEntryRealmProxy.class != o.getClass()) return false;
        KeyValEntryRealmProxy aKeyValEntry = (KeyValEntryRealmProxy)o;

        String path = proxyState.e.c.c_4;
        String otherPath = aKeyValEntry.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aKeyValEntry.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.J() != aKeyValEntry.proxyState.c.J()) return false;

        return true;
    }

}
