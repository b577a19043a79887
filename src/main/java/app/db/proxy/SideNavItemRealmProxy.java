/*
 * Maps the stored "SideNavItem" Realm object, a single nullable string column "name", onto the
 * SideNavItem model. Column indices come from SideNavItemColumnInfo, and realm$injectObjectContext
 * binds the proxy to its Realm and row from the thread-local context. That binding must happen
 * before the name accessor is used. createDetachedCopy builds a plain copy, and copyOrUpdate
 * inserts a new row unless the object is already stored in the target Realm file.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.SideNavItem;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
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

public class SideNavItemRealmProxy extends SideNavItem
        implements RealmObjectProxy, NamedInterface {

    /**
     * Resolves the index of the "name" column in the "SideNavItem" object schema that is passed
     * in.
     */
    public static final class SideNavItemColumnInfo extends ColumnInfo {
        public long nameIndex;

        public SideNavItemColumnInfo(OsSchemaInfo schemaInfo) {
            // The single column reserved here matches the one addColumnDetails call.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SideNavItem");
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
        }

        /**
         * Copies the one index across. Both arguments must be SideNavItemColumnInfo, or the casts
         * throw.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final SideNavItemColumnInfo srcInfo = (SideNavItemColumnInfo) src;
            final SideNavItemColumnInfo dstInfo = (SideNavItemColumnInfo) dst;
            dstInfo.nameIndex = srcInfo.nameIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public SideNavItemColumnInfo columnInfo;
    public ProxyState<SideNavItem> proxyState;

    // Schema of the persisted "SideNavItem" class, built natively
    static {
        // The false passed to convertFromRealmFieldType makes "name" a nullable string. The two
        // later false flags leave it neither a primary key nor indexed.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("name",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("SideNavItem", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Relies on realm$injectObjectContext having already set proxyState. Once construction is
     * finished, realmSet$name writes normally.
     */
    public SideNavItemRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Repeated injection keeps the first Realm, row and column info.
        if (this.proxyState != null) {
            return;
        }

        // The values are copied out because the thread-local context may be cleared once
        // construction returns.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (SideNavItemColumnInfo) realmObjectContext.columnInfo;

        this.proxyState = new ProxyState<SideNavItem>(this);
        proxyState.realm = realmObjectContext.realm;
        proxyState.row = realmObjectContext.row;
        proxyState.acceptDefaultValue = realmObjectContext.acceptDefaultValue;
        proxyState.excludeFields = realmObjectContext.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // Fails through checkIfValid when the Realm cannot be used. A stored null comes back as
        // null.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // During construction a value is kept only when defaults are accepted. A null is stored as
        // a real null cell rather than as a string.
        if (proxyState.underConstruction) {
            // default value of the field is used
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, null goes through setNull, because setString is only called with a
        // non-null value.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    @Override
    public int hashCode() {
        // Hashes the canonical path, the table name and the row index, the same parts equals
        // compares. Row index 7 contributes (int)(7 ^ 0) = 7.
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
    public String toString() {
        // The getter below would fail on an invalid object, so a fixed text is returned first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("SideNavItem = proxy[", "{name:");
        // A null name is printed as the word "null" rather than passed on to the helper.
        return AppHelpers.appendObjectThree(stringBuilder,
                realmGet$name() != null ? realmGet$name() : "null", "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equal only for the same row index in the same table of the same Realm file. The names
        // are not compared.
        if (o == null || SideNavItemRealmProxy.class != o.getClass()) return false;
        SideNavItemRealmProxy aSideNavItem = (SideNavItemRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aSideNavItem.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aSideNavItem.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aSideNavItem.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Builds fresh column info for the given schema on every call.
     */
    public static SideNavItemRealmProxy.SideNavItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SideNavItemRealmProxy.SideNavItemColumnInfo(schemaInfo);
    }

    public static SideNavItem createDetachedCopy(SideNavItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Reuse a cached copy unless it was made at a greater depth than the current one
        SideNavItem unmanagedObject;
        // Copying stops beyond maxDepth, and a null source gives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            RealmObjectProxy.CacheData<SideNavItem> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
            if (cachedObject == null) {
                unmanagedObject = new SideNavItem();
                cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
            } else {
                // A copy first made at a depth no deeper than this one is reused unchanged. A
                // shallower visit refills it and lowers minDepth.
                if (currentDepth >= cachedObject.minDepth) {
                    return cachedObject.object;
                }

                unmanagedObject = cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        // Deep copy
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        return unmanagedObject;
    }

    /**
     * Rejects an object managed on another thread and returns one already stored in a Realm file
     * at the same canonical path. Otherwise it reuses a cached copy or inserts a new row and
     * copies the name.
     */
    public static SideNavItem copyOrUpdate(Realm realm, SideNavItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        // The source is already stored in this Realm file, so it is returned without copying.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return object;
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        SideNavItem copy;
        if (cachedRealmObject != null) {
            copy = (SideNavItem) cachedRealmObject;
        } else {

            RealmObjectProxy cacheObject = cache.get(object);
            if (cacheObject != null) {
                copy = (SideNavItem) cacheObject;
            } else {
                // Registered in the cache before the name is copied, so a repeat lookup within
                // this pass returns this row.
                copy = realm.createObjectInternal(SideNavItem.class, false, Collections.<String>emptyList());
                cache.put(object, (RealmObjectProxy) copy);

                copy.realmSet$name(object.realmGet$name());

            }
        }
        // The result is either the cached proxy or the new one.
        return copy;
    }
}
