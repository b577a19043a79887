/*
 * Backs a CauselistPerms object with a row in a Realm table, reading and writing its four float
 * columns (show, view, claim and assign) through that row. CauselistPermsColumnInfo resolves each
 * column's index from the schema. realm$injectObjectContext takes the Realm, row and column info
 * from the thread's object context, and every accessor then depends on them. While the object is
 * under construction, setters store only flagged default values; after that they write through the
 * row. The static helpers build the expected schema, copy an unmanaged object into a Realm as a
 * new row, and make unmanaged copies of managed ones, while equality and hashing rest on the file
 * path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.CauselistPerms;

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

public class CauselistPermsRealmProxy extends CauselistPerms
    implements RealmObjectProxy, CauselistPermsRealmProxyInterface {

    /**
     * Holds the column index of each of the four properties, found by name in the CauselistPerms
     * object schema; super(4) gives the base class the column count.
     */
    public static final class CauselistPermsColumnInfo extends ColumnInfo {
        public long showIndex;
        public long viewIndex;
        public long claimIndex;
        public long assignIndex;

        public CauselistPermsColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CauselistPerms");
            this.showIndex = addColumnDetails("show", "show", objectSchemaInfo);
            this.viewIndex = addColumnDetails("view", "view", objectSchemaInfo);
            this.claimIndex = addColumnDetails("claim", "claim", objectSchemaInfo);
            this.assignIndex = addColumnDetails("assign", "assign", objectSchemaInfo);
        }

        /**
         * Copies all four indices from one holder into another; both must be
         * CauselistPermsColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final CauselistPermsColumnInfo srcInfo = (CauselistPermsColumnInfo) src;
            final CauselistPermsColumnInfo dstInfo = (CauselistPermsColumnInfo) dst;
            dstInfo.showIndex = srcInfo.showIndex;
            dstInfo.viewIndex = srcInfo.viewIndex;
            dstInfo.claimIndex = srcInfo.claimIndex;
            dstInfo.assignIndex = srcInfo.assignIndex;
        }
    }

    /**
     * Column indices for the row's table, taken from the object context; each accessor reads its
     * index from here on every call.
     */
    public CauselistPermsColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; every accessor, hashCode and equals
     * dereference it.
     */
    public ProxyState<CauselistPerms> proxyState;
    /**
     * Built once when the class loads; it describes the columns this proxy expects to find in the
     * table.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Ends the construction phase, so later setter calls check the Realm and write through the row
     * instead of taking the default-value path.
     */
    public CauselistPermsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injects only once per proxy; a second call keeps the state already set.
        if (proxyState != null) {
            return;
        }
        // The caller fills this thread-local context before making a proxy, as the primary-key
        // path of UserAttributeHierarchyAttributeValueRealmProxy.copyOrUpdate does; it carries the
        // Realm, row, column info and default-value settings.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (CauselistPermsColumnInfo) context.columnInfo;

        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public float realmGet$show() {
        // checkIfValid stops the read when the Realm can no longer be used; only then is the float
        // at the show column of this object's row returned.
        proxyState.realm.checkIfValid();
        return proxyState.row.getFloat(columnInfo.showIndex);
    }

    @Override
    public void realmSet$show(float value) {
        // While the object is being created, a value is kept only when default values are
        // accepted, and it goes straight to the table with the default flag set; otherwise it is
        // dropped. After construction the Realm is checked and the value written through the row.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable().setFloat(columnInfo.showIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.showIndex, value);
    }

    @Override
    public float realmGet$view() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getFloat(columnInfo.viewIndex);
    }

    @Override
    public void realmSet$view(float value) {
        // Same construction rule as realmSet$show, applied to the view column.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable().setFloat(columnInfo.viewIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.viewIndex, value);
    }

    @Override
    public float realmGet$claim() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getFloat(columnInfo.claimIndex);
    }

    @Override
    public void realmSet$claim(float value) {
        // Same construction rule as realmSet$show, applied to the claim column.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable().setFloat(columnInfo.claimIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.claimIndex, value);
    }

    @Override
    public float realmGet$assign() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getFloat(columnInfo.assignIndex);
    }

    @Override
    public void realmSet$assign(float value) {
        // Same construction rule as realmSet$show, applied to the assign column.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                row.getTable().setFloat(columnInfo.assignIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.realm.checkIfValid();
        proxyState.row.setFloat(columnInfo.assignIndex, value);
    }

    /**
     * Passing true to convertFromRealmFieldType marks each float as required, matching the
     * primitive float accessors, and the two false arguments make it neither primary key nor
     * indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Native handles of the persisted and computed properties of the schema
        long[] persistedProperties = new long[4];
        // The class has no computed properties, so this array stays empty.
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("show",
                Property.convertFromRealmFieldType(RealmFieldType.FLOAT, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("view",
                Property.convertFromRealmFieldType(RealmFieldType.FLOAT, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("claim",
                Property.convertFromRealmFieldType(RealmFieldType.FLOAT, true), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("assign",
                Property.convertFromRealmFieldType(RealmFieldType.FLOAT, true), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("CauselistPerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    public static CauselistPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CauselistPermsColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed CauselistPerms for object in realm, creating a new row when needed. The
     * cache maps each source object to its managed copy, so one source yields one row within a
     * single copy run.
     */
    public static CauselistPerms copyOrUpdate(Realm realm, CauselistPerms object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A managed object from another thread is refused, one already stored in the same
            // Realm file is returned unchanged, and one from a different file is copied.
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
        final BaseRealm.RealmObjectContext relationshipContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // A source already copied in this run gets its earlier copy back.
        RealmObjectProxy obj = cache.get(object);
        if (obj != null) {
            return (CauselistPerms) obj;
        }

        CauselistPerms realmObject;
        obj = cache.get(object);
        if (obj != null) {
            realmObject = (CauselistPerms) obj;
        } else {
            // The new row is created and cached before its fields are filled, so any later lookup
            // of the same source finds it. The proxy is already constructed, so each setter writes
            // through the row; a source with show 1.5 yields a row with show 1.5.
            realmObject = realm.createObjectInternal(CauselistPerms.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);

            realmObject.realmSet$show(object.realmGet$show());
            realmObject.realmSet$view(object.realmGet$view());
            realmObject.realmSet$claim(object.realmGet$claim());
            realmObject.realmSet$assign(object.realmGet$assign());
        }
        return realmObject;
    }

    /**
     * Copies a managed object into a plain CauselistPerms, returning null when realmObject is null
     * or currentDepth exceeds maxDepth. The cache records each copy with the smallest depth it was
     * reached at. For example, a copy cached at minDepth 2 is returned as it is at depth 3, but at
     * depth 1 it is reused, minDepth is set to 1 and its fields are copied again.
     */
    public static CauselistPerms createDetachedCopy(CauselistPerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CauselistPerms unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (CauselistPerms) cachedObject.object;
            }
            unmanagedObject = (CauselistPerms) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new plain instance is cached with currentDepth as its depth before its fields are
            // filled.
            unmanagedObject = new CauselistPerms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        }

        // These setters belong to the plain CauselistPerms instance, not to this proxy, so the
        // construction rules above do not apply.
        unmanagedObject.realmSet$show(realmObject.realmGet$show());

        unmanagedObject.realmSet$view(realmObject.realmGet$view());

        unmanagedObject.realmSet$claim(realmObject.realmGet$claim());

        unmanagedObject.realmSet$assign(realmObject.realmGet$assign());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm gives this fixed text instead of a read from the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field is appended as {name:value}, with commas between them, in the order show,
        // view, claim, assign.
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("CauselistPerms = proxy[", "{show:");
        stringBuilder.append(realmGet$show());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{view:");
        stringBuilder.append(realmGet$view());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{claim:");
        stringBuilder.append(realmGet$claim());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{assign:");
        stringBuilder.append(realmGet$assign());
        return AppHelpers.appendTwoStrings(stringBuilder, "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, table name and row index, the same three values equals
     * compares, so equal proxies share a hash. The row index is folded to int by XOR of its
     * halves: index 5 gives 5, and index 4294967299 (high half 1, low half 3) gives 2.
     */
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
        // Only another instance of exactly this proxy class can be equal; a plain CauselistPerms
        // or any subclass is not.
        if (o == null || CauselistPermsRealmProxy.class != o.getClass()) return false;

        CauselistPermsRealmProxy aCauselistPerms = (CauselistPermsRealmProxy)o;

        // Two proxies are equal when they point at the same row index of the same table in the
        // same Realm file, whatever their field values; a null path or table name matches only
        // another null.
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aCauselistPerms.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aCauselistPerms.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aCauselistPerms.proxyState.row.getIndex()) return false;

        return true;
    }
}
