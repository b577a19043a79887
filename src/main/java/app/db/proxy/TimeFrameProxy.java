/*
 * Maps the TimeFrame model onto a Realm table row that has two integer columns, months and days.
 * TimeFrameColumnInfo looks up both column indexes from the schema. realm$injectObjectContext
 * binds the proxy to the realm and row of the thread context, and the int getters and setters read
 * and write the row as longs through those indexes. copyOrUpdate copies an object into a realm,
 * createDetachedCopy builds an unmanaged copy, and equals and hashCode identify a proxy by realm
 * path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.TimeFrame;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

@SuppressWarnings("all")
public class TimeFrameProxy extends TimeFrame
    implements RealmObjectProxy, DurationRealmInterface {

    /**
     * Column indexes for months and days, looked up once from the schema.
     */
    public static final class TimeFrameColumnInfo extends ColumnInfo {
        public long monthsIndex;
        public long daysIndex;

        public TimeFrameColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns added below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TimeFrame");
            this.monthsIndex = addColumnDetails("months", "months", objectSchemaInfo);
            this.daysIndex = addColumnDetails("days", "days", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final TimeFrameColumnInfo srcInfo = (TimeFrameColumnInfo) src;
            final TimeFrameColumnInfo dstInfo = (TimeFrameColumnInfo) dst;
            dstInfo.monthsIndex = srcInfo.monthsIndex;
            dstInfo.daysIndex = srcInfo.daysIndex;
        }
    }

    /**
     * Built once when the class loads, and describes the table layout the schema is expected to
     * have.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public TimeFrameColumnInfo columnInfo;
    public ProxyState<TimeFrame> proxyState;

    public TimeFrameProxy() {
        // Ends construction, so later setter calls take the checked row-write path.
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current thread context.
    @Override
    public void realm$injectObjectContext() {
        // A second call does nothing, so the first binding stays.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (TimeFrameColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<TimeFrame>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$months() {
        proxyState.realm.checkIfValid();
        // The column is read as a long and narrowed to int, so only the low 32 bits come back. A
        // stored 4294967301 would read as 5.
        return (int) proxyState.row.getLong(columnInfo.monthsIndex);
    }

    @Override
    public void realmSet$months(int value) {
        // When proxyState.underConstruction is set, the value goes through the row's h() and getIndex(), and it is
        // dropped if proxyState.acceptDefaultValue is unset.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // The trailing true flags this table write as a default-value write.
            row.getTable().setLong(columnInfo.monthsIndex, row.getIndex(), value, true);
            return;
        }

        // Same proxyState.realm.checkIfValid() call as in the getter, made before the row is written.
        proxyState.realm.checkIfValid();
        // The int widens to long for storage, and every int value fits.
        proxyState.row.setLong(columnInfo.monthsIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$days() {
        proxyState.realm.checkIfValid();
        // Narrowed to int the same way as months.
        return (int) proxyState.row.getLong(columnInfo.daysIndex);
    }

    @Override
    public void realmSet$days(int value) {
        // Same construction rule as realmSet$months: the value is dropped unless
        // acceptDefaultValue is set, and otherwise it is written as a default value.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.daysIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, checkIfValid throws on a closed realm or the wrong thread before the
        // row is changed.
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.daysIndex, value);
    }

    // Schema of the TimeFrame table: two nullable integer columns.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // Neither column is a primary key or indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("months", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("days", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("TimeFrame", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Looks up both column indexes from the realm's schema.
     */
    public static TimeFrameColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TimeFrameColumnInfo(schemaInfo);
    }

    /**
     * Throws IllegalArgumentException for a proxy whose realm has a different threadId. Returns the
     * object itself when both realms' configuration.canonicalPath values match. Otherwise makes a new row, or returns
     * the row cached for this source.
     */
    public static TimeFrame copyOrUpdate(Realm realm, TimeFrame object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only a proxy bound to a realm can be returned early. Unmanaged objects go on to the copy
        // below.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // The same file on the same thread means the object is already in the target
                // realm, so it is returned without a copy.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source to the copy made during this pass, so a repeated source
        // yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TimeFrame) cachedRealmObject;
        }

        TimeFrame realmObject;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (TimeFrame) cachedRealmObject;
        } else {
            // A new empty row, with no model defaults applied and no fields excluded.
            realmObject = realm.createObjectInternal(TimeFrame.class, false, Collections.emptyList());
            // Registered before the fields are copied, so any later lookup of this source during
            // the pass finds this row.
            cache.put(object, (RealmObjectProxy) realmObject);
            // Fields are copied one at a time through the row setters.
            realmObject.realmSet$months(object.realmGet$months());
            realmObject.realmSet$days(object.realmGet$days());

        }

        return realmObject;
    }

    /**
     * For example, a source first met at depth 2 and later at depth 0 keeps the same copy: its
     * minDepth drops to 0 and months and days are set again. Met next at depth 1, it is returned
     * as it is. Null input or a depth past maxDepth returns null.
     */
    public static TimeFrame createDetachedCopy(TimeFrame realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);

        final TimeFrame standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new TimeFrame();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (TimeFrame) cachedObject.object;
        } else {
            standaloneObject = (TimeFrame) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both fields are plain ints, so they are copied at any allowed depth. No depth cut-off
        // applies here.
        standaloneObject.realmSet$months(realmObject.realmGet$months());
        standaloneObject.realmSet$days(realmObject.realmGet$days());
        return standaloneObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TimeFrame = proxy[");
        stringBuilder.append("{months:");
        // Months 3 and days 10 print as TimeFrame = proxy[{months:3},{days:10}].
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
        // Combines the same file path, table name and row index that equals compares.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index by XOR of its halves. Index 9 gives 9, and index 4294967297 gives
        // 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so an unmanaged TimeFrame never equals a proxy.
        if (TimeFrameProxy.class != o.getClass()) return false;

        TimeFrameProxy aTimeFrame = (TimeFrameProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aTimeFrame.proxyState.realm.configuration.canonicalPath;
        // Null-safe, in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTimeFrame.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal only when both proxies point at the same row index in the same table and file.
        if (!(proxyState.row.getIndex() == aTimeFrame.proxyState.row.getIndex())) return false;

        return true;
    }
}
