package app.db.proxy;

import com.belvinia.belvinia.data.db.TimeFrame;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import k.c.sa.c;
import k.c.sa.n_2;
import k.c.sa.p_2;

@SuppressWarnings("all")
public class TimeFrameProxy extends TimeFrame
    implements n_2, DurationRealmInterface {

    /**
     * Column keys for "months" and "days". The 2 passed to super matches the two keys resolved
     * here.
     */
    public static final class TimeFrameColumnInfo extends c {
        public long monthsIndex;
        public long daysIndex;

        public TimeFrameColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TimeFrame");
            this.monthsIndex = a("months", "months", objectSchemaInfo);
            this.daysIndex = a("days", "days", objectSchemaInfo);
        }

        /**
         * Both keys must be copied. A new column added to this class must also be copied here.
         */
        @Override
        public final void b(c src, c dst) {
            final TimeFrameColumnInfo srcInfo = (TimeFrameColumnInfo) src;
            final TimeFrameColumnInfo dstInfo = (TimeFrameColumnInfo) dst;
            dstInfo.monthsIndex = srcInfo.monthsIndex;
            dstInfo.daysIndex = srcInfo.daysIndex;
        }
    }

    /**
     * Built once when the class loads, with the same table and column names that
     * TimeFrameColumnInfo looks up.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public TimeFrameColumnInfo columnInfo;
    public x<TimeFrame> proxyState;

    public TimeFrameProxy() {
        proxyState.c();
    }

    // Binds this proxy to the realm, row and column info of the current thread context.
    @Override
    public void f() {
        if (this.proxyState != null) {
            return;
        }

        final a_2.b_2 context = (a_2.b_2) a_2.j.get();
        this.columnInfo = (TimeFrameColumnInfo) context.c;

        this.proxyState = new x<TimeFrame>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$months() {
        proxyState.e.c();
        return (int) proxyState.c.l(columnInfo.monthsIndex);
    }

    @Override
    public void realmSet$months(int value) {
        // When proxyState.b is set, the value goes through the row's h() and J(), and it is
        // dropped if proxyState.f is unset.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final p_2 row = proxyState.c;
            row.h().y(columnInfo.monthsIndex, row.J(), value, true);
            return;
        }

        // Same proxyState.e.c() call as in the getter, made before the row is written.
        proxyState.e.c();
        proxyState.c.q(columnInfo.monthsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$days() {
        proxyState.e.c();
        return (int) proxyState.c.l(columnInfo.daysIndex);
    }

    @Override
    public void realmSet$days(int value) {
        // Same rules as realmSet$months, applied to the "days" column.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            final p_2 row = proxyState.c;
            row.h().y(columnInfo.daysIndex, row.J(), value, true);
            return;
        }

        proxyState.e.c();
        proxyState.c.q(columnInfo.daysIndex, value);
    }

    // Schema of the TimeFrame table: two nullable integer columns.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("months", Property.a(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("days", Property.a(RealmFieldType.INTEGER, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("TimeFrame", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        return info;
    }

    public static TimeFrameColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TimeFrameColumnInfo(schemaInfo);
    }

    /**
     * Throws IllegalArgumentException for a proxy whose realm has a different b. Returns the
     * object itself when both realms' c.c_4 values match. Otherwise makes a new row, or returns
     * the row cached for this source.
     */
    public static TimeFrame copyOrUpdate(z realm, TimeFrame object, boolean update, Map<g0, n_2> cache) {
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

        a_2.b_2 threadContext = (a_2.b_2) a_2.j.get();
        n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimeFrame) cachedRealmObject;
        }

        TimeFrame realmObject;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (TimeFrame) cachedRealmObject;
        } else {
            realmObject = realm.F(TimeFrame.class, false, Collections.emptyList());
            // Cached before the fields are copied, so a repeat of the same source in this pass
            // returns this row.
            cache.put(object, (n_2) realmObject);
            realmObject.realmSet$months(object.realmGet$months());
            realmObject.realmSet$days(object.realmGet$days());

        }

        return realmObject;
    }

    /**
     * Returns null for a null object or beyond maxDepth. A deeper revisit returns the cached copy
     * as it is. A shallower one lowers the recorded depth and copies both fields again.
     */
    public static TimeFrame createDetachedCopy(TimeFrame realmObject, int currentDepth, int maxDepth, Map<g0, n_2.a_2<g0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final n_2.a_2<g0> cachedObject = cache.get(realmObject);

        final TimeFrame standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new TimeFrame();
            cache.put(realmObject, new n_2.a_2<g0>(currentDepth, standaloneObject));
        } else if (currentDepth >= cachedObject.a) {
            return (TimeFrame) cachedObject.b;
        } else {
            standaloneObject = (TimeFrame) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        standaloneObject.realmSet$months(realmObject.realmGet$months());
        standaloneObject.realmSet$days(realmObject.realmGet$days());
        return standaloneObject;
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
        StringBuilder stringBuilder = new StringBuilder("TimeFrame = proxy[");
        stringBuilder.append("{months:");
        stringBuilder.append(realmGet$months());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{days:");
        stringBuilder.append(realmGet$days());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same three values equals compares. rowIndex is folded by XOR of its high and
        // low 32 bits.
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
        if (o == null) return false;
        // Requires an exact class match, so a subclass instance never compares equal.
        if (TimeFrameProxy.class != o.getClass()) return false;

        TimeFrameProxy aTimeFrame = (TimeFrameProxy)o;

        String path = proxyState.e.c.c_4;
        String otherPath = aTimeFrame.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aTimeFrame.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (!(proxyState.c.J() == aTimeFrame.proxyState.c.J())) return false;

        return true;
    }
}
