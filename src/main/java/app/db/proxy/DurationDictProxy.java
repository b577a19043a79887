package app.db.proxy;

import com.belvinia.belvinia.data.db.DurationDict;

import app.db.proxy.realmcore.ColumnInfo;
import app.db.proxy.realmcore.RealmObjectProxy;
import app.db.proxy.realmcore.RealmObjectProxy.CacheData;
import app.db.proxy.realmcore.Row;
import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

/**
 * Managed view of a DurationDict row. Getters and setters work on the row held in proxyState, not
 * on the inherited fields.
 */
public class DurationDictProxy extends DurationDict
        implements RealmObjectProxy, DurationDictRealmProxyInterface {

    /**
     * Column keys for the two persisted fields, looked up by name in the "DurationDict" schema.
     */
    public static final class DurationDictColumnInfo extends ColumnInfo {
        public long hoursIndex;
        public long minutesIndex;

        public DurationDictColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 2 equals the number of columns looked up below, so change both together when a
            // field is added.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.a("DurationDict");
            this.hoursIndex = a("hours", "hours", objectSchemaInfo);
            this.minutesIndex = a("minutes", "minutes", objectSchemaInfo);
        }

        /**
         * Copies every key from one instance to another. A new field needs its own line here or it
         * keeps its old key. Both arguments must be DurationDictColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        public final void b(ColumnInfo from, ColumnInfo to) {
            DurationDictColumnInfo src = (DurationDictColumnInfo) from;
            DurationDictColumnInfo dst = (DurationDictColumnInfo) to;
            dst.hoursIndex = src.hoursIndex;
            dst.minutesIndex = src.minutesIndex;
        }
    }

    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    public ProxyState<DurationDict> proxyState;
    public DurationDictColumnInfo columnInfo;

    public DurationDictProxy() {
        this.proxyState.c();
    }

    /**
     * Only the first call does anything; later calls return early, so the state is never replaced.
     * The values come from the RealmThreadContext that copyOrUpdate fills in before it constructs
     * a proxy: e gets the Realm, c the row, f the context's d flag and g its excluded-field list.
     */
    @Override
    public void f() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.j.get();
        this.columnInfo = (DurationDictColumnInfo) context.c;
        this.proxyState = new ProxyState<DurationDict>(this);
        this.proxyState.e = context.a;
        this.proxyState.c = context.b;
        this.proxyState.f = context.d;
        this.proxyState.g = context.e;
    }

    @Override
    public ProxyState<?> g() {
        return this.proxyState;
    }

    @Override
    public int realmGet$hours() {
        this.proxyState.e.c();
        // The column value is narrowed to int, so a stored 4294967297 reads back as 1.
        return (int) this.proxyState.c.l(this.columnInfo.hoursIndex);
    }

    /**
     * With proxyState.b set, the value is written through the row's table only when f is also
     * true; otherwise it is dropped. Without b it goes straight to the row.
     */
    @Override
    public void realmSet$hours(int value) {
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                Row row = this.proxyState.c;
                row.h().y(this.columnInfo.hoursIndex, row.J(), value, true);
            }
        } else {
            this.proxyState.e.c();
            this.proxyState.c.q(this.columnInfo.hoursIndex, value);
        }
    }

    @Override
    public int realmGet$minutes() {
        this.proxyState.e.c();
        return (int) this.proxyState.c.l(this.columnInfo.minutesIndex);
    }

    @Override
    public void realmSet$minutes(int value) {
        if (this.proxyState.b) {
            if (this.proxyState.f) {
                Row row = this.proxyState.c;
                row.h().y(this.columnInfo.minutesIndex, row.J(), value, true);
            }
        } else {
            this.proxyState.e.c();
            this.proxyState.c.q(this.columnInfo.minutesIndex, value);
        }
    }

    /**
     * Returns the managed copy of object in realm, creating a row when none is found.
     */
    public static DurationDict copyOrUpdate(Realm realm, DurationDict object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes before the same-Realm shortcut, so an object from another
        // thread's instance is refused with IllegalArgumentException instead of being handed back.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).g().e != null
                && ((RealmObjectProxy) object).g().e.b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same c_4 is returned as is, with no copy.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).g().e != null
                && ((RealmObjectProxy) object).g().e.c.c_4.equals(realm.c.c_4)) {
            return object;
        }
        final BaseRealm.RealmThreadContext context = (BaseRealm.RealmThreadContext) BaseRealm.j.get();
        // The cache maps each source object to its copy, so an object met twice in one pass yields
        // a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DurationDict) cachedRealmObject;
        } else {
            DurationDict realmObject = null;
            RealmObjectProxy cachedRealmObject1 = cache.get(object);
            if (cachedRealmObject1 != null) {
                realmObject = (DurationDict) cachedRealmObject1;
            } else {
                realmObject = realm.F(DurationDict.class, false, Collections.emptyList());
                // The copy is registered before its fields are set, so any lookup during copying
                // finds the new row.
                cache.put(object, (RealmObjectProxy) realmObject);
                realmObject.realmSet$hours(object.realmGet$hours());
                realmObject.realmSet$minutes(object.realmGet$minutes());
            }
            return realmObject;
        }
    }

    public static DurationDictColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new DurationDictColumnInfo(osSchemaInfo);
    }

    @Override
    public String toString() {
        // An invalid object is reported without reading any of its fields.
        if (!RealmObjectUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilder("DurationDict = proxy[", "{hours:")
                .append(realmGet$hours()).append("}")
                .append(",").append("{minutes:")
                .append(realmGet$minutes());
        return AppHelpers.appendTwoAndBuild(stringBuilder, "}", "]");
    }

    /**
     * Built only from c_4, the table name and the row index, as equals is, so two proxies of the
     * same row hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.e.c.c_4;
        String tableName = this.proxyState.c.h().l();
        long rowIndex = this.proxyState.c.J();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. For example, 4294967299 (2^32+3) becomes (2^32+3) ^
        // 1, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The class must match exactly, so a plain unmanaged DurationDict never equals a proxy.
        if (DurationDictProxy.class != obj.getClass()) {
            return false;
        }
        DurationDictProxy other = (DurationDictProxy) obj;
        String path = this.proxyState.e.c.c_4;
        String otherPath = other.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = this.proxyState.c.h().l();
        String otherTableName = other.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.proxyState.c.J() == other.proxyState.c.J();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Each array's size must equal the number of slots filled below; an unfilled slot stays 0.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // The two booleans are Realm's primary-key and indexed flags, and neither column sets
        // them.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("hours", Property.a(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("minutes", Property.a(RealmFieldType.INTEGER, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("DurationDict", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Builds an unmanaged DurationDict holding this row's values. Returns null for a null input or
     * once currentDepth exceeds maxDepth.
     */
    public static DurationDict copyWithDepth(DurationDict realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DurationDict u;
        if (cachedObject == null) {
            u = new DurationDict();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, u));
        } else {
            // A copy first made at an equal or shallower depth is returned unchanged. One met now
            // at a shallower depth is refilled and its recorded depth lowered: an entry cached at
            // 3 and met at 1 becomes 1.
            if (currentDepth >= cachedObject.a) {
                return (DurationDict) cachedObject.b;
            }
            u = (DurationDict) (cachedObject.b);
            cachedObject.a = currentDepth;
        }
        u.realmSet$hours(realmObject.realmGet$hours());
        u.realmSet$minutes(realmObject.realmGet$minutes());
        return u;
    }
}
