/*
 * Maps a DurationDict model onto a database row with two integer columns, hours and minutes, so
 * reads and writes go to the row instead of Java fields. The nested column info resolves each
 * column's index from the schema, and realm$injectObjectContext copies that column info, the realm
 * and the row from the thread's object context into proxyState, which every getter and setter
 * reads. copyOrUpdate turns a plain object into a managed one by creating a row and copying both
 * values, and copyWithDepth goes the other way. equals and hashCode compare the row's location,
 * not its values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.DurationDict;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.BaseRealm;
import io.realm.com_belvinia_belvinia_data_db_DurationDictRealmProxyInterface;

public class DurationDictProxy extends DurationDict
        implements RealmObjectProxy, com_belvinia_belvinia_data_db_DurationDictRealmProxyInterface {

    /**
     * Holds the column index of each field, looked up by name in the "DurationDict" object schema;
     * the accessors pass these indices to the row so they never search by name.
     */
    public static final class DurationDictColumnInfo extends ColumnInfo {
        public long hoursIndex;
        public long minutesIndex;

        public DurationDictColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 2 is the number of columns registered below; it has to change together with the
            // addColumnDetails calls.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("DurationDict");
            this.hoursIndex = addColumnDetails("hours", "hours", objectSchemaInfo);
            this.minutesIndex = addColumnDetails("minutes", "minutes", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo from, ColumnInfo to) {
            DurationDictColumnInfo src = (DurationDictColumnInfo) from;
            DurationDictColumnInfo dst = (DurationDictColumnInfo) to;
            dst.hoursIndex = src.hoursIndex;
            dst.minutesIndex = src.minutesIndex;
        }
    }

    /**
     * Built once when the class loads and describes the table layout this proxy expects.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    public ProxyState<DurationDict> proxyState;
    public DurationDictColumnInfo columnInfo;

    /**
     * The constructor dereferences proxyState, so realm$injectObjectContext must already have set
     * it when the constructor body runs, or this throws NullPointerException.
     */
    public DurationDictProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first realm, row and column info if the method runs twice on
        // one proxy.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and must be filled by the caller before the proxy is made;
        // PartnerModelProxy.copyOrUpdate shows that sequence of fill, construct, clear.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (DurationDictColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<DurationDict>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int realmGet$hours() {
        this.proxyState.realm.checkIfValid();
        // getLong returns a long, and the cast keeps only its low 32 bits, so a stored 4294967297
        // reads back as 1.
        return (int) this.proxyState.row.getLong(this.columnInfo.hoursIndex);
    }

    /**
     * With proxyState.underConstruction set, the value is written through the row's table only when f is also
     * true; otherwise it is dropped. Without b it goes straight to the row.
     */
    @Override
    public void realmSet$hours(int value) {
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setLong(this.columnInfo.hoursIndex, row.getIndex(), value, true);
            }
        } else {
            // Outside construction the realm is checked before the write, just as the getters
            // check it before reading.
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.hoursIndex, value);
        }
    }

    @Override
    public int realmGet$minutes() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.minutesIndex);
    }

    @Override
    public void realmSet$minutes(int value) {
        // Same rule as realmSet$hours: under construction the value is written only when
        // acceptDefaultValue is true and dropped otherwise; after construction it goes straight to
        // the row.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                row.getTable().setLong(this.columnInfo.minutesIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setLong(this.columnInfo.minutesIndex, value);
        }
    }

    /**
     * A source already in cache yields the proxy stored for it, so copying the same plain object
     * twice in one run gives one row, not two.
     */
    public static DurationDict copyOrUpdate(Realm realm, DurationDict object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object whose realm runs on a different thread id is rejected before anything
        // else is done.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same canonicalPath is returned as is, with no copy.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DurationDict) cachedRealmObject;
        } else {
            DurationDict realmObject = null;
            RealmObjectProxy cachedRealmObject1 = cache.get(object);
            if (cachedRealmObject1 != null) {
                realmObject = (DurationDict) cachedRealmObject1;
            } else {
                // The new row gets no primary key argument, since this type has no key column; it
                // is put into cache before its fields are filled.
                realmObject = realm.createObjectInternal(DurationDict.class, false, Collections.emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
                // Construction has finished by this point, so these setters take the direct
                // row.setLong path rather than the default-value path.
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
        // An invalid object is not read at all; the placeholder text replaces the field values.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds the text from both current column values, so each call reads the row again.
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("DurationDict = proxy[", "{hours:")
                .append(realmGet$hours()).append("}")
                .append(",").append("{minutes:")
                .append(realmGet$minutes());
        return AppHelpers.appendTwoStrings(stringBuilder, "}", "]");
    }

    /**
     * Built only from canonicalPath, the table name and the row index, as equals is, so two proxies of the
     * same row hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its upper and lower halves; for row
        // index 5 the upper half is 0, so 5 is added.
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
        // Exact class comparison, so an object of any other class, subclasses included, is never
        // equal.
        if (DurationDictProxy.class != obj.getClass()) {
            return false;
        }
        DurationDictProxy other = (DurationDictProxy) obj;
        String path = this.proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        // Null-safe check: two null paths count as equal, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.proxyState.row.getIndex() == other.proxyState.row.getIndex();
    }

    /**
     * Declares hours and minutes as required integers, neither a primary key nor indexed, with no
     * computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("hours", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("minutes", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("DurationDict", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Produces a plain DurationDict from a managed one; cache maps each source to its copy and the
     * shallowest depth it was reached at. Reached again at the same or a deeper depth, the
     * existing copy is returned untouched; reached at a shallower depth, say 1 after an earlier 3,
     * the copy is reused, minDepth becomes 1 and the fields are refilled. Past maxDepth or for
     * null input it returns null.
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
            if (currentDepth >= cachedObject.minDepth) {
                return (DurationDict) cachedObject.object;
            }
            u = (DurationDict) (cachedObject.object);
            cachedObject.minDepth = currentDepth;
        }
        u.realmSet$hours(realmObject.realmGet$hours());
        u.realmSet$minutes(realmObject.realmGet$minutes());
        return u;
    }
}
