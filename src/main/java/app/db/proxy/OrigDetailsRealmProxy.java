/*
 * Maps an OrigDetails to one row of the "OrigDetails" table, which has two string columns,
 * petitioner and respondent. Column indices come from the nested column-info class, and the Realm
 * and row come from the per-thread object context in realm$injectObjectContext. Each getter and
 * setter then reads or writes the bound row by those indices. copyOrUpdate returns a same-Realm
 * object unchanged and otherwise builds one managed copy per source through a shared cache, while
 * createDetachedCopy builds plain OrigDetails instances under a depth limit. equals and hashCode
 * use the Realm path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.OrigDetails;

import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public class OrigDetailsRealmProxy extends OrigDetails
        implements RealmObjectProxy, PartiesRealmInterface {

    /**
     * One instance per schema; the proxy relies on these two indices for every read and write, so
     * they must describe the table the row lives in.
     */
    public static final class OrigDetailsColumnInfo extends ColumnInfo {
        public long petitionerIndex;
        public long respondentIndex;

        public OrigDetailsColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for exactly the two tracked columns.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrigDetails");
            // Each index is resolved by name against the "OrigDetails" object schema, so these
            // strings must match the schema's column names.
            this.petitionerIndex = this.addColumnDetails("petitioner", "petitioner", objectSchemaInfo);
            this.respondentIndex = this.addColumnDetails("respondent", "respondent", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo __src, ColumnInfo __dst) {
            // Copies both indices field by field; passing any other ColumnInfo subclass fails on
            // the cast.
            final OrigDetailsColumnInfo src = (OrigDetailsColumnInfo) __src;
            final OrigDetailsColumnInfo dst = (OrigDetailsColumnInfo) __dst;
            dst.petitionerIndex = src.petitionerIndex;
            dst.respondentIndex = src.respondentIndex;
        }
    }

    /**
     * Assigned together with proxyState in realm$injectObjectContext.
     */
    public OrigDetailsColumnInfo columnInfo;
    public ProxyState<OrigDetails> proxyState;
    /**
     * Created when the class loads; lists the "OrigDetails" class and its two string properties.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    public OrigDetailsRealmProxy() {
        // Requires proxyState to be non-null already; afterwards the setters leave the
        // construction branch and validate the Realm before writing.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Repeat calls change nothing, so a proxy keeps the first Realm and row it was bound to.
        if (this.proxyState != null) { return; }
        // Reads whatever the current thread's context holds, so a caller must fill it before
        // constructing the proxy and clear it afterwards, as the update path of
        // TimeLogTMRealmProxy.copyOrUpdate does.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (OrigDetailsColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<OrigDetails>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$petitioner() {
        // Throws from the validity check instead of reading the row when the Realm can no longer
        // be used.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.petitionerIndex);
    }

    /**
     * With proxyState.underConstruction set, the write is skipped unless proxyState.acceptDefaultValue is also set. Otherwise
     * proxyState.realm.checkIfValid() runs before the row is written. Null is written through its own call, not
     * as a string.
     */
    @Override
    public void realmSet$petitioner(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.petitionerIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.petitionerIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.petitionerIndex);
            } else {
                proxyState.row.setString(columnInfo.petitionerIndex, value);
            }
        }
    }

    @Override
    public String realmGet$respondent() {
        // Same check-then-read pattern as realmGet$petitioner, on the respondent column.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.respondentIndex);
    }

    /**
     * Mirrors realmSet$petitioner for the respondent column, including the null and proxyState.underConstruction
     * branches.
     */
    @Override
    public void realmSet$respondent(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.respondentIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.respondentIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.respondentIndex);
            } else {
                proxyState.row.setString(columnInfo.respondentIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Two persisted string properties and an empty computed-property array.
        final long[] persistedProperties = new long[2];
        final long[] computedProperties = new long[0];
        // Both columns are declared not required (false into convertFromRealmFieldType), so
        // setNull in the setters matches the schema; the trailing flags make neither column
        // primary key nor indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("petitioner", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("respondent", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("OrigDetails", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    public static OrigDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OrigDetailsColumnInfo(schemaInfo);
    }

    // Returns the object itself when it already lives in this Realm, otherwise a managed copy
    public static OrigDetails copyOrUpdate(Realm realm, OrigDetails object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm whose b differs is refused, which the message ties to
        // another thread. One with the same configuration.canonicalPath is already stored here and comes back unchanged.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache is keyed by the source object and shared across one copy operation; a hit
        // returns the managed copy made earlier instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrigDetails) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        OrigDetails realmObject;
        if (cachedCopy != null) {
            realmObject = (OrigDetails) cachedCopy;
        } else {
            // With no primary key there is no existing row to look up, so this branch always
            // creates a new row whatever the update flag says.
            realmObject = realm.createObjectInternal(OrigDetails.class, false, Collections.emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);
            // Copies both strings through the managed setters, so null stays null and does not
            // become text.
            realmObject.realmSet$petitioner(object.realmGet$petitioner());
            realmObject.realmSet$respondent(object.realmGet$respondent());
        }
        return realmObject;
    }

    public static OrigDetails createDetachedCopy(OrigDetails realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth rule: a copy is built only while currentDepth is at most maxDepth; for example
        // currentDepth 2 with maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final OrigDetails unmanagedObject;
        // Not yet seen in this detach: a fresh OrigDetails is cached with its depth before the
        // strings are filled.
        if (cachedObject == null) {
            unmanagedObject = new OrigDetails();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Seen before at the same or a shallower depth, the copy is returned as is. Seen only
            // deeper, for example first at 2 and now at 0, it is refilled and its minDepth lowered
            // to 0.
            if (currentDepth >= cachedObject.minDepth) {
                return (OrigDetails)cachedObject.object;
            }
            unmanagedObject = (OrigDetails) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The values are plain strings, so the detached copy shares no state with the row.
        unmanagedObject.realmSet$petitioner(realmObject.realmGet$petitioner());
        unmanagedObject.realmSet$respondent(realmObject.realmGet$respondent());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // Skips reading a row that an invalid proxy can no longer reach.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A missing string is printed as the text null; AppHelpers joins the prefix, fields,
        // separators and closing brackets.
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("OrigDetails = proxy[", "{petitioner:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$petitioner() != null ? realmGet$petitioner() : "null", "}", ",",
                "{respondent:");
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$respondent() != null ? realmGet$respondent() : "null", "}", "]");
    }

    /**
     * Uses the realm configuration.canonicalPath, the table name and the row index, the same values equals compares.
     * With null strings and row index 1L << 32, the XOR folds the index to 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Example: row index 3 with both strings null gives 31 * 16337 + 3 = 506450; equal proxies
        // share path, table and index, and so share this value.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when configuration.canonicalPath, table name and row index all match. Equal petitioner
     * and respondent on different rows do not make them equal, and subclasses never match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (OrigDetailsRealmProxy.class != o.getClass()) return false;
        OrigDetailsRealmProxy aOrigDetails = (OrigDetailsRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aOrigDetails.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aOrigDetails.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aOrigDetails.proxyState.row.getIndex()) return false;

        return true;
    }

}
