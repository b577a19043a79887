/*
 * Binds an OfflineCaseManual object to a Realm row whose single column, caseId, is a nullable,
 * indexed string that serves as the primary key. The nested column-info class resolves that
 * column's index. realm$injectObjectContext pulls the Realm, row and settings from a thread-local
 * context, the getter reads the key through the index, and the setter refuses any change once
 * construction has ended. When update is true, copyOrUpdate finds an existing row by key and wraps
 * it in a new proxy after filling the thread-local context; otherwise it creates a new row with
 * the key. createDetachedCopy yields an unmanaged object carrying the same caseId.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.OfflineCaseManual;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmSchema;
import io.realm.RealmModel;

public class OfflineCaseManualProxy
        extends OfflineCaseManual
        implements RealmObjectProxy, CaseIdInterface {

    /**
     * Holds the index of the caseId column, resolved by name from the OfflineCaseManual schema;
     * the count passed to super is 1.
     */
    public static final class OfflineCaseManualColumnInfo extends ColumnInfo {
        public long caseIdIndex;

        public OfflineCaseManualColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfflineCaseManual");
            this.caseIdIndex = addColumnDetails("caseId", "caseId", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts require both arguments to be OfflineCaseManualColumnInfo.
            final OfflineCaseManualColumnInfo src = (OfflineCaseManualColumnInfo) rawSrc;
            final OfflineCaseManualColumnInfo dst = (OfflineCaseManualColumnInfo) rawDst;
            dst.caseIdIndex = src.caseIdIndex;
        }
    }

    public OfflineCaseManualColumnInfo columnInfo;
    public ProxyState<OfflineCaseManual> proxyState;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Builds the expected schema of the OfflineCaseManual table; caseId is the indexed primary key.
    static {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // caseId is a string with required false, so null keys are allowed. The two true flags
        // make it the primary key and indexed, which copyOrUpdate relies on when it searches by
        // key.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("caseId", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("OfflineCaseManual", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Expects realm$injectObjectContext to have set proxyState; the construction phase ends here,
     * after which realmSet$caseId throws.
     */
    public OfflineCaseManualProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold this object's Realm, row and column info; copyOrUpdate
        // fills it before constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OfflineCaseManualColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<OfflineCaseManual>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$caseId() {
        proxyState.realm.checkIfValid();
        // Reads the key directly from the row through the resolved column index.
        return proxyState.row.getString(columnInfo.caseIdIndex);
    }

    @Override
    public void realmSet$caseId(String value) {
        // Primary Key can be only set once on object creation.
        if (!proxyState.underConstruction) {
            throw AppHelpers.createRealmException(proxyState.realm, "Primary key field 'caseId' cannot be changed after object was created.");
        }
    }

    public static OfflineCaseManualColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OfflineCaseManualColumnInfo(schemaInfo);
    }

    @SuppressWarnings("cast")
    public static OfflineCaseManual copyOrUpdate(Realm realm, OfflineCaseManual object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Rejects an object owned by a Realm on another thread, and returns one already in a Realm
        // at the same path as it is.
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
        // Returns the copy already made for this source earlier in the same pass.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OfflineCaseManual) cachedRealmObject;
        }

        OfflineCaseManual realmObject = null;
        if (update) {
            // Takes the key column index from the Realm's column info after checkIndices, so the
            // search uses the index this Realm resolved.
            Table table = realm.schema.getTable(OfflineCaseManual.class);
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            long pkColumnIndex = ((OfflineCaseManualColumnInfo) schema.columnIndices.getColumnInfo(OfflineCaseManual.class)).caseIdIndex;
            String value = object.realmGet$caseId();
            long rowIndex;
            // A null key is searched with findFirstNull and a non-null one with findFirstString;
            // -1 means no match and switches to the create branch below.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    RealmSchema rowSchema = realm.schema;
                    rowSchema.checkIndices();
                    ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(OfflineCaseManual.class);
                    List<String> excludeFields = Collections.emptyList();
                    // realmGet$proxyState depends on realm$injectObjectContext reading this
                    // thread-local context, so the context is filled before the proxy is
                    // constructed.
                    context.realm = realm;
                    context.row = row;
                    context.columnInfo = rowColumnInfo;
                    // With acceptDefaultValue false, setters called during construction drop their
                    // values, so the existing row is not overwritten.
                    context.acceptDefaultValue = false;
                    context.excludeFields = excludeFields;
                    realmObject = new OfflineCaseManualProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // context for the next object built on this thread.
                    context.clear();
                }
            }
        }

        // Reached when update was false from the start or when no row matched; for example, update
        // true with caseId "A" absent from the table creates a new row keyed "A".
        if (!update) {
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (OfflineCaseManual) cachedCopy;
            } else {
                // The key is passed at creation because realmSet$caseId does not write it to the
                // row.
                realmObject = realm.createObjectInternal(OfflineCaseManual.class, object.realmGet$caseId(), false, Collections.<String>emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged OfflineCaseManual with the same caseId; a currentDepth beyond maxDepth
     * gives null.
     */
    public static OfflineCaseManual createDetachedCopy(OfflineCaseManual realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            OfflineCaseManual unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new OfflineCaseManual();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A copy cached at an equal or shallower depth is returned as it is; a deeper one
                // is refilled and its minDepth is lowered to currentDepth.
                if (currentDepth >= cachedObject.minDepth) {
                    return (OfflineCaseManual) cachedObject.object;
                }
                unmanagedObject = (OfflineCaseManual) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            unmanagedObject.realmSet$caseId(realmObject.realmGet$caseId());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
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
        if (OfflineCaseManualProxy.class != o.getClass()) return false;

        OfflineCaseManualProxy aOfflineCaseManual = (OfflineCaseManualProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aOfflineCaseManual.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aOfflineCaseManual.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == aOfflineCaseManual.proxyState.row.getIndex();
    }

}
