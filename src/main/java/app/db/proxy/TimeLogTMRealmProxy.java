package app.db.proxy;

import com.belvinia.belvinia.data.db.TimeLogTM;
import com.belvinia.belvinia.data.db.TrademarkLite;

import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.p0;
import app.db.proxy.x;
import app.db.proxy.z;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Managed proxy for TimeLogTM, a row with a string primary key "id" and a single link to
 * TrademarkLite.
 */
public class TimeLogTMRealmProxy extends TimeLogTM
        implements k.c.sa.n_2, TrademarkRealmInterface {

    /**
     * Indices of the "id" and "trademark" columns in the "TimeLogTM" schema. The count given to
     * super must match the columns resolved here.
     */
    public static final class TimeLogTMColumnInfo extends k.c.sa.c {
        public long idIndex;
        public long trademarkIndex;

        public TimeLogTMColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TimeLogTM");
            this.idIndex = this.a("id", "id", objectSchemaInfo);
            this.trademarkIndex = this.a("trademark", "trademark", objectSchemaInfo);
        }

        /**
         * Both indices must be copied. Omitting one leaves the destination pointing at an old
         * column.
         */
        @Override
        public final void b(k.c.sa.c __src, k.c.sa.c __dst) {
            final TimeLogTMColumnInfo src = (TimeLogTMColumnInfo) __src;
            final TimeLogTMColumnInfo dst = (TimeLogTMColumnInfo) __dst;
            dst.idIndex = src.idIndex;
            dst.trademarkIndex = src.trademarkIndex;
        }
    }

    public TimeLogTMColumnInfo columnInfo;
    public x<TimeLogTM> proxyState;
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    public TimeLogTMRealmProxy() {
        proxyState.c();
    }

    /**
     * Fills proxyState once from the thread-local context; copyOrUpdate sets that context just
     * before it constructs a proxy for an existing row.
     */
    @Override
    public void f() {
        if (this.proxyState != null) { return; }
        final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        this.columnInfo = (TimeLogTMColumnInfo) context.c;
        this.proxyState = new x<TimeLogTM>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public String realmGet$id() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Without proxyState.b the primary key can never be changed and the call always throws.
        // With proxyState.b the call does nothing, because the id is fixed when the row is created
        // through realm.C in copyOrUpdate.
        if (!proxyState.b) {
            throw AppHelpers.createRealmException(proxyState.e, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public TrademarkLite realmGet$trademark() {
        proxyState.e.c();
        // An empty link reads as null instead of being looked up.
        if (proxyState.c.E(columnInfo.trademarkIndex)) {
            return null;
        }
        return proxyState.e.g(TrademarkLite.class, proxyState.c.K(columnInfo.trademarkIndex), false, Collections.<String>emptyList());
    }

    /**
     * In the proxyState.b case, nothing is written unless proxyState.f is set, or when "trademark"
     * is in the excluded list taken from the context. An unmanaged value is first copied into this
     * Realm with realm.x, because the link stores the target's row index from g().c.J(), which
     * only a managed object has.
     */
    @Override
    public void realmSet$trademark(TrademarkLite value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("trademark")) {
                return;
            }
            if (value != null && !i0.isManaged(value)) {
                z realm = (z) proxyState.e;
                value = realm.x(value);
            }
            final k.c.sa.p_2 row = proxyState.c;
            if (value == null) {
                row.z(columnInfo.trademarkIndex);
            } else {
                proxyState.a(value);
                row.h().x(columnInfo.trademarkIndex, row.J(), ((k.c.sa.n_2) value).g().c.J(), true);
            }
        } else {
            proxyState.e.c();
            if (value == null) {
                proxyState.c.z(columnInfo.trademarkIndex);
            } else {
                proxyState.a(value);
                proxyState.c.n(columnInfo.trademarkIndex, ((k.c.sa.n_2) value).g().c.J());
            }
        }
    }

    /**
     * "id" is created as primary key and indexed, so each id occurs at most once. "trademark" is a
     * link column whose target table is "TrademarkLite".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final long[] persistedProperties = new long[2];
        final long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.a(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("trademark", Property.a(RealmFieldType.OBJECT, false),
                "TrademarkLite");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("TimeLogTM", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        return info;
    }

    public static TimeLogTMColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TimeLogTMColumnInfo(schemaInfo);
    }

    // Returns the object itself when it already lives in this Realm, otherwise an existing row
    // with the same primary key (when updating) or a new managed copy
    public static TimeLogTM copyOrUpdate(z realm, TimeLogTM object, boolean update, Map<g0, k.c.sa.n_2> cache) {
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
        k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        k.c.sa.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimeLogTM) cachedRealmObject;
        }
        TimeLogTM realmObject;
        boolean canUpdate;
        // When updating, the row is found by primary key: c for a null id, d otherwise. A result
        // of -1 means no such row, and the code falls through to creating a new one.
        if (update) {
            Table table = realm.k_3.h(TimeLogTM.class);
            p0 schema = realm.k_3;
            schema.a();
            long pkColumnIndex = ((TimeLogTMColumnInfo) schema.f.a(TimeLogTM.class)).idIndex;
            String primaryKey = object.realmGet$id();
            long rowIndex;
            if (primaryKey == null) {
                rowIndex = table.c(pkColumnIndex);
            } else {
                rowIndex = table.d(pkColumnIndex, primaryKey);
            }
            if (rowIndex == -1L) {
                realmObject = null;
                canUpdate = false;
            } else {
                // Realm, row, column info, no exclusions and d = false are placed in the context,
                // which the new proxy's f() reads. The finally block runs context.a() even if
                // construction throws.
                try {
                    UncheckedRow row = table.n(rowIndex);
                    p0 rowSchema = realm.k_3;
                    rowSchema.a();
                    k.c.sa.c rowColumnInfo = rowSchema.f.a(TimeLogTM.class);
                    List<String> excludeFields = Collections.emptyList();
                    context.a = realm;
                    context.b = row;
                    context.c = rowColumnInfo;
                    context.d = false;
                    context.e = excludeFields;
                    realmObject = new TimeLogTMRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    context.a();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
            realmObject = null;
        }
        // Only an existing row found by key reaches this branch. The link is rewritten from the
        // source, and a trademark not yet cached is copied with update true.
        if (canUpdate) {
            TrademarkLite trademarkObj = object.realmGet$trademark();
            if (trademarkObj == null) {
                realmObject.realmSet$trademark(null);
            } else {
                TrademarkLite cachedTrademark = (TrademarkLite) cache.get(trademarkObj);
                if (cachedTrademark != null) {
                    realmObject.realmSet$trademark(cachedTrademark);
                } else {
                    realmObject.realmSet$trademark(TrademarkLiteRealmProxy.copyOrUpdate(realm, trademarkObj, true, cache));
                }
            }
        } else {
            // Creation path: the id goes into realm.C because a managed proxy's id cannot be set
            // afterwards. The cache entry is added before the trademark is copied, so a nested
            // copy reaching this source reuses the row.
            k.c.sa.n_2 cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (TimeLogTM) cachedCopy;
            } else {
                realmObject = realm.C(TimeLogTM.class, object.realmGet$id(), false, Collections.emptyList());
                cache.put(object, (k.c.sa.n_2) realmObject);
                TrademarkLite trademarkObj = object.realmGet$trademark();
                if (trademarkObj == null) {
                    realmObject.realmSet$trademark(null);
                } else {
                    TrademarkLite cachedTrademark = (TrademarkLite) cache.get(trademarkObj);
                    if (cachedTrademark != null) {
                        realmObject.realmSet$trademark(cachedTrademark);
                    } else {
                        realmObject.realmSet$trademark(TrademarkLiteRealmProxy.copyOrUpdate(realm, trademarkObj, update, cache));
                    }
                }
            }
        }
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for null input. A copy cached at the same or a shallower depth
     * is reused; one reached now at a shallower depth is refilled and its depth lowered.
     */
    public static TimeLogTM createDetachedCopy(TimeLogTM realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
        final TimeLogTM unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TimeLogTM();
            cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (TimeLogTM)cachedObject.b;
            }
            unmanagedObject = (TimeLogTM) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The trademark is copied one level deeper. When currentDepth equals maxDepth it becomes
        // null; for example, with maxDepth 0 the copy keeps its id and has no trademark.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of trademark
        unmanagedObject.realmSet$trademark(TrademarkLiteRealmProxy.createDetachedCopy(realmObject.realmGet$trademark(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public x<?> g() {
        return proxyState;
    }

    @Override
    public String toString() {
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.startBuilder("TimeLogTM = proxy[", "{id:");
        AppHelpers.appendStrings(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{trademark:");
        // A linked trademark prints as its type name only, so its own fields are not read here.
        return AppHelpers.appendAndBuild(stringBuilder, realmGet$trademark() != null ? "TrademarkLite" : "null", "}", "]");
    }

    /**
     * Uses the same three values as equals. With null names and row index 3 the result is 506450.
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
     * Row identity: same c.c_4, same table name, same row index. The exact class test keeps
     * subclasses unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (TimeLogTMRealmProxy.class != o.getClass()) return false;
        TimeLogTMRealmProxy aTimeLogTM = (TimeLogTMRealmProxy)o;

        String path = proxyState.e.c.c_4;
        String otherPath = aTimeLogTM.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aTimeLogTM.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.c.J() != aTimeLogTM.proxyState.c.J()) return false;

        return true;
    }

}
