/*
 * Backs a managed CauselistSettings with a Realm row holding two boolean columns, assign and
 * claim. The static block builds the schema, CauselistSettingsColumnInfo resolves the column
 * indexes, and realm$injectObjectContext binds each instance to its realm and row before the
 * accessors read or write. copyOrUpdate copies an unmanaged object into a new row, and
 * createDetachedCopy builds a standalone copy; with no links, both copy just the two values.
 * Setters take a separate path while the object is under construction, where values can be dropped
 * if defaults are not accepted.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.CauselistSettings;

import app.helpers.AppHelpers;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;

/**
 * Overrides the model's accessors so the two flags are read from and written to the backing row;
 * it also implements AssignClaim.
 */
public class CauselistSettingsProxy extends CauselistSettings implements RealmObjectProxy, AssignClaim {

    /**
     * Built once in the static block and shared by all instances; it describes the
     * CauselistSettings table with two persisted properties and no computed ones.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO;
    public CauselistSettingsColumnInfo columnInfo;
    public ProxyState<CauselistSettings> proxyState;

    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // Both properties are BOOLEAN, created with a true flag, and the getters return a
        // primitive boolean with no null check.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("assign",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("claim",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("CauselistSettings", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        SCHEMA_INFO = schemaInfo;
    }

    /**
     * Marks construction finished so later setter calls take the validated row path; proxyState
     * must already be set when this runs.
     */
    public CauselistSettingsProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns object unchanged if a realm at the same canonical path already manages it, and
     * rejects one managed on another thread with IllegalArgumentException. Anything else gets both
     * flags copied into a new row, and cache lets a repeated source map to one copy.
     */
    @SuppressWarnings("cast")
    public static CauselistSettings copyOrUpdate(Realm realm, CauselistSettings object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by a Realm with the same path
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied in this pass returns its existing copy instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CauselistSettings) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        CauselistSettings realmObject;
        if (cachedCopy != null) {
            realmObject = (CauselistSettings) cachedCopy;
        } else {
            realmObject = (CauselistSettings) realm.createObjectInternal(CauselistSettings.class, false, Collections.<String>emptyList());
            // The copy is cached before its fields are set, the same order used by types that have
            // links.
            cache.put(object, (RealmObjectProxy) realmObject);

            // Both flags are copied by value through the setters, which write straight to the row
            // because the new object is past construction.
            realmObject.realmSet$assign(object.realmGet$assign());
            realmObject.realmSet$claim(object.realmGet$claim());
        }

        return realmObject;
    }

    public static CauselistSettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CauselistSettingsColumnInfo(schemaInfo);
    }

    /**
     * Detaches all underlying Realm data and returns a new standalone CauselistSettings.
     *
     * @param realmObject      object to copy.
     * @param currentDepth     current depth of copying data.
     * @param maxDepth         maximum depth to copy.
     * @param cache            a {@link Map} of all {@link RealmObject} already copied (or in
     *                         progress of being copied) to avoid infinite recursions for models
     *                         with circular references.
     * @return standalone instance of the CauselistSettings class.
     */
    public static CauselistSettings createDetachedCopy(CauselistSettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past maxDepth yields null; with no links, the depth matters
        // only for this check and for the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CauselistSettings standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new CauselistSettings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy already filled at this depth or a shallower one is returned without
                // copying again.
                return (CauselistSettings) cachedObject.object;
            } else {
                standaloneObject = (CauselistSettings) cachedObject.object;
                // Reached at a shallower depth than before, e.g. first seen at 2 and now at 1, the
                // same instance is refilled and minDepth is lowered to the current depth.
                cachedObject.minDepth = currentDepth;
            }
        }
        standaloneObject.realmSet$assign(realmObject.realmGet$assign());
        standaloneObject.realmSet$claim(realmObject.realmGet$claim());
        return standaloneObject;
    }

    /**
     * Binds this instance to the realm, row, column info and construction flags held in
     * BaseRealm.objectContext; a non-null proxyState makes repeat calls return at once.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The context's column info must belong to this class, or the cast throws
        // ClassCastException.
        columnInfo = (CauselistSettingsColumnInfo) threadContext.columnInfo;

        proxyState = new ProxyState<CauselistSettings>(this);
        proxyState.realm = threadContext.realm;
        proxyState.row = threadContext.row;
        proxyState.acceptDefaultValue = threadContext.acceptDefaultValue;
        // acceptDefaultValue and excludeFields only affect the setters while
        // proxyState.underConstruction is set.
        proxyState.excludeFields = threadContext.excludeFields;
    }

    /**
     * Reads assign after checking that the realm is still valid; the value comes back as a
     * primitive boolean with no null check.
     */
    @Override
    public boolean realmGet$assign() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.assignIndex);
    }

    @Override
    public void realmSet$assign(boolean value) {
        // While proxyState.underConstruction is set, the value goes through table call t with a final true
        // argument, and it is dropped while proxyState.acceptDefaultValue is false.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.assignIndex, row.getIndex(), value, true);
            return;
        }
        // After construction, checkIfValid runs before the row is written.
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.assignIndex, value);
    }

    /**
     * Reads claim the same way as assign, after a realm validity check.
     */
    @Override
    public boolean realmGet$claim() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.claimIndex);
    }

    /**
     * Follows the same rules as realmSet$assign: dropped during construction when defaults are not
     * accepted, written through the table with a true argument otherwise, and written to the row
     * after a validity check once construction is over.
     */
    @Override
    public void realmSet$claim(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setBoolean(columnInfo.claimIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.claimIndex, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Equal only for proxies of exactly this class that point at the same row of the same realm
     * file; the assign and claim values are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || CauselistSettingsProxy.class != obj.getClass()) return false;

        CauselistSettingsProxy aCauselistSettings = (CauselistSettingsProxy) obj;

        // Equality requires the same realm path, table name and getIndex() value.
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aCauselistSettings.proxyState.realm.configuration.canonicalPath;
        // Two null paths count as equal; a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aCauselistSettings.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aCauselistSettings.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Mixes the three values that equals uses, so equal proxies share a hash; e.g. result starts
     * at 17 and becomes 527 plus the path hash, then repeats the step for table name and row
     * index.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // The row index is folded to an int by XOR of its high and low 32 bits.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns Invalid object when the object is no longer valid; otherwise writes both flags as
     * true or false, and appendTwoStrings adds the closing text.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("CauselistSettings = proxy[", "{assign:");
        stringBuilder.append(realmGet$assign());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{claim:");
        stringBuilder.append(realmGet$claim());
        return AppHelpers.appendTwoStrings(stringBuilder, "}", "]");
    }

    /**
     * Holds the column index for assign and claim, found by name in the CauselistSettings schema
     * so that accessors need no name lookups per call.
     */
    public static final class CauselistSettingsColumnInfo extends ColumnInfo {
        public long assignIndex;
        public long claimIndex;

        public CauselistSettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 2 matches the two columns added below.
            super(2);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CauselistSettings");
            // addColumnDetails pairs the Java field name with the stored column name, identical
            // here, and returns the index kept in the field.
            this.assignIndex = addColumnDetails("assign", "assign", objectSchemaInfo);
            this.claimIndex = addColumnDetails("claim", "claim", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final CauselistSettingsColumnInfo srcInfo = (CauselistSettingsColumnInfo) src;
            final CauselistSettingsColumnInfo dstInfo = (CauselistSettingsColumnInfo) dst;

            dstInfo.assignIndex = srcInfo.assignIndex;
            dstInfo.claimIndex = srcInfo.claimIndex;
        }
    }
}
