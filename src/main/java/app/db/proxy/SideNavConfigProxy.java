/*
 * Backs the SideNavConfig model with a row of two links: mapping points to a SideNavMapping row
 * and top_logo to a TeamLogo row. The static block declares that schema, and
 * SideNavConfigColumnInfo resolves the two column indices. realm$injectObjectContext binds the
 * proxy to its Realm and row before the constructor ends construction. Getters wrap the stored
 * target row as a managed object, and setters store the target's row index. copyOrUpdate and
 * createDetachedCopy recurse through SideNavMappingRealmProxy and TeamLogoRealmProxy with one
 * shared cache.
 */
package app.db.proxy;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import app.helpers.AppHelpers;
import com.belvinia.belvinia.data.db.SideNavConfig;
import com.belvinia.belvinia.data.db.SideNavMapping;
import com.belvinia.belvinia.data.db.TeamLogo;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * Routes both link properties of SideNavConfig to the bound row, and relies on proxyState and
 * columnInfo being injected first.
 */
public class SideNavConfigProxy extends SideNavConfig
    implements RealmObjectProxy, SideNavConfigProxyInterface {

    /**
     * Indices of the two link columns, looked up by name from the live schema.
     */
    public static final class SideNavConfigColumnInfo extends ColumnInfo {
        public long mappingIndex;
        public long top_logoIndex;

        public SideNavConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for exactly the two addColumnDetails calls that follow.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SideNavConfig");
            this.mappingIndex = addColumnDetails("mapping", "mapping", objectSchemaInfo);
            this.top_logoIndex = addColumnDetails("top_logo", "top_logo", objectSchemaInfo);
        }

        /**
         * Copies both indices across; src and dst must be SideNavConfigColumnInfo or the casts
         * throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final SideNavConfigColumnInfo srcInfo = (SideNavConfigColumnInfo) src;
            final SideNavConfigColumnInfo dstInfo = (SideNavConfigColumnInfo) dst;
            dstInfo.mappingIndex = srcInfo.mappingIndex;
            dstInfo.top_logoIndex = srcInfo.top_logoIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    // Builds the schema of the SideNavConfig table: two object links, no computed properties.
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // Each link names its target class, SideNavMapping for mapping and TeamLogo for top_logo,
        // which ties the column to that table.
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("mapping",
                Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "SideNavMapping");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("top_logo",
                Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false), "TeamLogo");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("SideNavConfig", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Only realm$injectObjectContext sets this, and every accessor uses it to find its column.
     */
    public SideNavConfigColumnInfo columnInfo;
    public ProxyState<SideNavConfig> proxyState;

    /**
     * Needs proxyState already set by realm$injectObjectContext, since the field has no
     * initializer. Finishing construction makes later link writes go straight to the row.
     */
    public SideNavConfigProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second injection is ignored, which keeps the first row binding.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SideNavConfigColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<SideNavConfig>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns null for a null link. Otherwise the stored target row index is wrapped as a managed
     * SideNavMapping of the same Realm.
     */
    @Override
    @SuppressWarnings("cast")
    public SideNavMapping realmGet$mapping() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.mappingIndex)) {
            return null;
        }
        return proxyState.realm.get(SideNavMapping.class, proxyState.row.getLink(columnInfo.mappingIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, the write is skipped when defaults are not accepted or excludeFields
     * lists mapping. Otherwise null clears the link and any other value is linked by its row
     * index. After construction, the Realm is validated and the same null-or-link choice is made
     * on the row.
     */
    @Override
    public void realmSet$mapping(SideNavMapping value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("mapping")) {
                return;
            }
            // Unmanaged values are copied into this Realm first
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.realm;
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.mappingIndex);
                return;
            }
            // The value is checked before its proxy state is read, because its row index is what
            // gets stored.
            proxyState.checkValidObject(value);
            // Stores the target's row index in this row's mapping column, marked as a default
            // value.
            row.getTable().setLink(columnInfo.mappingIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        proxyState.realm.checkIfValid();

        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.mappingIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // No copyToRealm happens on this path, so the value must pass checkValidObject as it is.
        proxyState.row.setLink(columnInfo.mappingIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public TeamLogo realmGet$top_logo() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.top_logoIndex)) {
            return null;
        }
        return proxyState.realm.get(TeamLogo.class, proxyState.row.getLink(columnInfo.top_logoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$mapping for top_logo, including the excludeFields check under its own name
     * and the copy of an unmanaged logo.
     */
    @Override
    public void realmSet$top_logo(TeamLogo value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("top_logo")) {
                return;
            }
            // Unmanaged values are copied into this Realm first
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.realm;
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.top_logoIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.top_logoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex(), true);
            return;
        }

        proxyState.realm.checkIfValid();

        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.top_logoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.top_logoIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
    }

    /**
     * Called with the live schema to build fresh column indices for this class.
     */
    public static SideNavConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SideNavConfigColumnInfo(schemaInfo);
    }

    /**
     * Returns object itself when a Realm at the same canonical path already manages it. Otherwise
     * it returns the copy made earlier in this operation, or a new row whose links are filled from
     * object's links.
     */
    public static SideNavConfig copyOrUpdate(Realm realm, SideNavConfig object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A managed object from a Realm on another thread is refused outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A matching path means the same file, so the object is returned unchanged.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SideNavConfig) cachedRealmObject;
        }
        SideNavConfig realmObject = null;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (SideNavConfig) cachedRealmObject;
        } else {
            // The new row goes into cache before its links are followed, so a link chain that
            // leads back to object resolves to this row instead of recursing without end.
            realmObject = realm.createObjectInternal(SideNavConfig.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);

            // A null link stays null, a target already in cache is reused, and only an uncached
            // target is copied.
            SideNavMapping mappingObj = object.realmGet$mapping();
            if (mappingObj == null) {
                realmObject.realmSet$mapping(null);
            } else {
                SideNavMapping cachemapping = (SideNavMapping) cache.get(mappingObj);
                if (cachemapping != null) {
                    realmObject.realmSet$mapping(cachemapping);
                } else {
                    // The mapping target goes through SideNavMappingRealmProxy.copy, and the
                    // top_logo target below goes through TeamLogoRealmProxy.copyOrUpdate. Both
                    // pass update and the shared cache on.
                    realmObject.realmSet$mapping(SideNavMappingRealmProxy.copy(realm, mappingObj, update, cache));
                }
            }

            TeamLogo top_logoObj = object.realmGet$top_logo();
            if (top_logoObj == null) {
                realmObject.realmSet$top_logo(null);
            } else {
                TeamLogo cachetop_logo = (TeamLogo) cache.get(top_logoObj);
                if (cachetop_logo != null) {
                    realmObject.realmSet$top_logo(cachetop_logo);
                } else {
                    realmObject.realmSet$top_logo(TeamLogoRealmProxy.copyOrUpdate(realm, top_logoObj, update, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged SideNavConfig, copying each link one level deeper. With maxDepth 1, the
     * config sits at depth 0 and its mapping and logo at depth 1, and their own links at depth 2
     * come back null.
     */
    public static SideNavConfig createDetachedCopy(SideNavConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        SideNavConfig unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new SideNavConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused. Reaching it shallower than
            // before refills it, so links cut off earlier can now be copied.
            if (currentDepth >= cachedObject.minDepth) {
                return (SideNavConfig) cachedObject.object;
            }
            unmanagedObject = (SideNavConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of mapping
        unmanagedObject.realmSet$mapping(SideNavMappingRealmProxy.createDetachedCopy(realmObject.realmGet$mapping(), (currentDepth + 1), maxDepth, cache));
        // Deep copy of top_logo
        unmanagedObject.realmSet$top_logo(TeamLogoRealmProxy.createDetachedCopy(realmObject.realmGet$top_logo(), (currentDepth + 1), maxDepth, cache));
        // A null link in the source gives null in the copy, since the child call returns null for
        // a null object.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid prints a fixed marker without touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("SideNavConfig = proxy[", "{mapping:");
        // Links print only as their class name or null, never as the linked object's contents.
        AppHelpers.appendObjectParts(stringBuilder, realmGet$mapping() != null ? "SideNavMapping" : "null", "}", ",", "{top_logo:");
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$top_logo() != null ? "TeamLogo" : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Mixes the canonical path, table name and row index with 17 and 31; these are the facts
        // equals compares, so equal proxies hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Xoring the high and low halves folds the long index into an int, so an index of 7
        // contributes 7.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only another SideNavConfigProxy can be equal; a plain SideNavConfig never is.
        if (SideNavConfigProxy.class != o.getClass()) return false;

        SideNavConfigProxy aSideNavConfig = (SideNavConfigProxy) o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aSideNavConfig.proxyState.realm.configuration.canonicalPath;
        // Paths and then table names are compared null-safely, with two nulls counting as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String realmName = proxyState.row.getTable().getName();
        String otherRealmName = aSideNavConfig.proxyState.row.getTable().getName();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        // With path and table name matching, equality comes down to the row index.
        return proxyState.row.getIndex() == aSideNavConfig.proxyState.row.getIndex();
    }

}
