/*
 * Backs a DateDetails object with a row in a Realm table that holds two nullable dates, dated and
 * nextDate. The nested column-info class resolves each field's column index from the schema.
 * realm$injectObjectContext binds the proxy to a Realm, a row and that column info, all taken from
 * a thread-local context. Every accessor then reads or writes the row through those indices.
 * copyOrUpdate turns a DateDetails into one managed by a given Realm, and createDetachedCopy goes
 * the other way, building a plain object with the same values; equality and hashing depend on the
 * Realm path, table name and row index, not on field values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.DateDetails;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmModel;

public class DateDetailsProxy
        extends DateDetails
        implements RealmObjectProxy, HearingDatesInterface {

    /**
     * Holds the column index of each persisted DateDetails field, so accessors reach a column by
     * index rather than by name on each call.
     */
    public static final class DateDetailsColumnInfo extends ColumnInfo {
        public long datedIndex;
        public long nextDateIndex;

        public DateDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument is the number of columns this info tracks, matching the two
            // addColumnDetails calls below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DateDetails");
            // Looks the column up by name in the DateDetails object schema and keeps the returned
            // index.
            this.datedIndex = addColumnDetails("dated", "dated", objectSchemaInfo);
            this.nextDateIndex = addColumnDetails("nextDate", "nextDate", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DateDetailsColumnInfo src = (DateDetailsColumnInfo) rawSrc;
            final DateDetailsColumnInfo dst = (DateDetailsColumnInfo) rawDst;
            dst.datedIndex = src.datedIndex;
            dst.nextDateIndex = src.nextDateIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext and null until then; every getter and setter goes through
     * these indices.
     */
    public DateDetailsColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag and the default-value settings that all
     * accessors of this object share.
     */
    public ProxyState<DateDetails> proxyState;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Builds the expected schema of the DateDetails table.
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // Both dates are DATE columns with the required flag false, so they are nullable, which is
        // why the getters check isNull and the setters accept null; the two trailing false flags
        // mean neither is a primary key or indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("dated", Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("nextDate", Property.convertFromRealmFieldType(RealmFieldType.DATE, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("DateDetails", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Expects realm$injectObjectContext to have set proxyState already; ending construction makes
     * later setter calls write to the row directly instead of taking the default-value path.
     */
    public DateDetailsProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once the proxy is bound, so a second call cannot rebind it to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that the creating code fills on this thread just before it
        // instantiates a proxy, as copyOrUpdate in OfflineCaseManualProxy does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DateDetailsColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<DateDetails>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public Date realmGet$dated() {
        // Checks that the Realm is still open and used from its own thread before the row is read.
        proxyState.realm.checkIfValid();
        // An empty cell gives null rather than a Date.
        if (proxyState.row.isNull(columnInfo.datedIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.datedIndex);
    }

    @Override
    public void realmSet$dated(Date value) {
        // Writes made during construction are dropped unless acceptDefaultValue is set; accepted
        // ones go through the table, and the final true argument marks them as default values.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.datedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.datedIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, a write needs a valid Realm, and null clears the cell because the
        // column is nullable.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.datedIndex);
            return;
        }
        proxyState.row.setDate(columnInfo.datedIndex, value);
    }

    @Override
    public Date realmGet$nextDate() {
        // Same null handling as realmGet$dated, using the nextDate column index.
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.nextDateIndex)) {
            return null;
        }
        return proxyState.row.getDate(columnInfo.nextDateIndex);
    }

    @Override
    public void realmSet$nextDate(Date value) {
        // Mirrors realmSet$dated for the nextDate column, including the default-value path taken
        // during construction.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nextDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setDate(columnInfo.nextDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nextDateIndex);
            return;
        }
        proxyState.row.setDate(columnInfo.nextDateIndex, value);
    }

    public static DateDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DateDetailsColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static DateDetails copyOrUpdate(Realm realm, DateDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed proxy from another thread is rejected. One already in a Realm at the same
        // canonical path is returned unchanged. One from a different Realm file falls through and
        // is copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = cachedProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies already made in this copy pass, so a source
        // reached twice yields one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DateDetails) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        DateDetails realmObject;
        if (cachedCopy != null) {
            realmObject = (DateDetails) cachedCopy;
        } else {
            // Creates an empty row and records it in the cache before the fields are copied, then
            // copies both dates through the setters.
            realmObject = realm.createObjectInternal(DateDetails.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);
            realmObject.realmSet$dated(object.realmGet$dated());
            realmObject.realmSet$nextDate(object.realmGet$nextDate());
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged DateDetails with the same values. It returns null when realmObject is
     * null or when currentDepth exceeds maxDepth; for example, maxDepth 0 with currentDepth 1
     * gives null.
     */
    public static DateDetails createDetachedCopy(DateDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            DateDetails unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new DateDetails();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth is reused as it is. If the cached
                // copy was made deeper, for example minDepth 3 and now currentDepth 1, its fields
                // are refilled and minDepth drops to 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (DateDetails) cachedObject.object;
                }
                unmanagedObject = (DateDetails) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // Neither field links to another object, so the values are copied straight across with
            // no deeper recursion.
            unmanagedObject.realmSet$dated(realmObject.realmGet$dated());
            unmanagedObject.realmSet$nextDate(realmObject.realmGet$nextDate());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm prints as Invalid object, and the getters below are
        // not called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like DateDetails = proxy[{dated:null},{nextDate:...}], with null printed
        // for an empty date.
        StringBuilder stringBuilder = new StringBuilder("DateDetails = proxy[");
        stringBuilder.append("{dated:");
        stringBuilder.append(realmGet$dated() != null ? realmGet$dated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nextDate:");
        stringBuilder.append(realmGet$nextDate() != null ? realmGet$nextDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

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
        if (DateDetailsProxy.class != o.getClass()) return false;

        DateDetailsProxy aDateDetails = (DateDetailsProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aDateDetails.proxyState.realm.configuration.canonicalPath;
        // A null path on both sides counts as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aDateDetails.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == aDateDetails.proxyState.row.getIndex();
    }

}
