/*
 * Backs a managed UserAttributeHierarchy record whose only field is an ordered list of links to
 * UserAttributeHierarchyAttribute rows. Column info resolves the list's column index from the
 * schema, and a thread-local context binds the proxy to its Realm and row before the constructor
 * body runs. The getter wraps the native list once and caches that wrapper, while the setter
 * rewrites the native list from a given RealmList. Static helpers copy an unmanaged hierarchy and
 * its attributes into a Realm or build a depth-limited unmanaged copy, and equality and hashing
 * use the row's location.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.UserAttributeHierarchy;
import com.belvinia.belvinia.data.db.UserAttributeHierarchyAttribute;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;

import app.helpers.AppHelpers;

import java.util.Collections;
import java.util.Map;

public class UserAttributeHierarchyRealmProxy extends UserAttributeHierarchy
        implements RealmObjectProxy, AttributeHierarchyInterface {

    /**
     * Holds the single column index for the attributes list, resolved by name from the
     * UserAttributeHierarchy schema.
     */
    public static final class UserAttributeHierarchyColumnInfo extends ColumnInfo {
        public long attributesIndex;

        public UserAttributeHierarchyColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserAttributeHierarchy");
            this.attributesIndex = addColumnDetails("attributes", "attributes", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            UserAttributeHierarchyColumnInfo srcInfo = (UserAttributeHierarchyColumnInfo) src;
            UserAttributeHierarchyColumnInfo dstInfo = (UserAttributeHierarchyColumnInfo) dst;
            dstInfo.attributesIndex = srcInfo.attributesIndex;
        }

    }

    public static final OsObjectSchemaInfo schemaInfo;

    static {
        // Builds the schema through native calls: one persisted list property linking to the
        // UserAttributeHierarchyAttribute table and no computed properties.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("attributes",
                Property.convertFromRealmFieldType(RealmFieldType.LIST, false), "UserAttributeHierarchyAttribute");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("UserAttributeHierarchy", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    @Override
    public void realm$injectObjectContext() {
        // Binds only once; the constructor below relies on proxyState already being set by this
        // call.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UserAttributeHierarchyColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<UserAttributeHierarchy>(this);
        this.proxyState.realm = context.realm;

        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludeFields;
    }

    public UserAttributeHierarchyColumnInfo columnInfo;
    public ProxyState<UserAttributeHierarchy> proxyState;
    /**
     * Lazily created wrapper around the native list, reused by every later getter call so callers
     * share one RealmList instance.
     */
    public RealmList<UserAttributeHierarchyAttribute> attributesList;

    public UserAttributeHierarchyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<UserAttributeHierarchyAttribute> realmGet$attributes() {
        // Checks the Realm first; the first call wraps the row's native list for this column and
        // keeps it, later calls return that same object.
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (attributesList != null) {
            return attributesList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.attributesIndex);
            attributesList = new RealmList<UserAttributeHierarchyAttribute>(UserAttributeHierarchyAttribute.class, osList, proxyState.realm);
            return attributesList;
        }
    }

    @Override
    public void realmSet$attributes(RealmList<UserAttributeHierarchyAttribute> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("attributes")) {
                return;
            }
            // copy unmanaged elements into the Realm
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.realm;
                RealmList<UserAttributeHierarchyAttribute> original = value;
                value = new RealmList<UserAttributeHierarchyAttribute>();
                for (UserAttributeHierarchyAttribute item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        value.add(realm.copyToRealm(item));
                        continue;
                    }
                    value.add(item);
                }
            }
        }

        // Both the construction path and a normal write reach this point and write the native list
        // directly.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.attributesIndex);

        // For lists of equal lengths, set each element directly
        if (value != null && value.size() == osList.size()) {
            int size = value.size();
            for (int i = 0; i < size; ) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm, since only its row
                // index is stored in the list.
                proxyState.checkValidObject(linkedObject);
                i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            // Otherwise the native list is emptied and, unless the new value is null, rebuilt in
            // order; replacing 3 links with 2 takes this path and leaves exactly those 2, while a
            // null value leaves the list empty.
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long rowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
                OsList.nativeAddRow(osList.nativePtr, rowIndex);
            }
        }
    }

    public static UserAttributeHierarchyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserAttributeHierarchyColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @SuppressWarnings("cast")
    public static UserAttributeHierarchy copyOrUpdate(Realm realm, UserAttributeHierarchy object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // The cache lets an object reached twice map to the one managed copy created for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserAttributeHierarchy) cachedRealmObject;
        }

        RealmObjectProxy proxy = (RealmObjectProxy) cache.get(object);
        if (proxy != null) {
            return (UserAttributeHierarchy) proxy;
        } else {
            // The new row is cached before its attributes are copied, so any path back to this
            // object reuses it.
            UserAttributeHierarchy objectProxy = realm.createObjectInternal(UserAttributeHierarchy.class, false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) objectProxy);
            RealmList<UserAttributeHierarchyAttribute> oldAttributesList = object.realmGet$attributes();
            if (oldAttributesList != null) {
                RealmList<UserAttributeHierarchyAttribute> newAttributesList = objectProxy.realmGet$attributes();
                // Starts from an empty target list, then appends each source attribute in order,
                // reusing a cached managed copy when there is one and copying recursively
                // otherwise; a null source list leaves the new list as created.
                newAttributesList.clear();
                for (int i = 0; i < oldAttributesList.size(); i++) {
                    UserAttributeHierarchyAttribute delegate = oldAttributesList.get(i);
                    UserAttributeHierarchyAttribute proxyuserAttributeHierarchyAttribute = (UserAttributeHierarchyAttribute) cache.get(delegate);
                    if (proxyuserAttributeHierarchyAttribute != null) {
                        newAttributesList.add(proxyuserAttributeHierarchyAttribute);
                    } else {
                        newAttributesList.add(UserAttributeHierarchyAttributeRealmProxy.copyOrUpdate(realm,
                                delegate, update, cache));
                    }
                }
            }
            return objectProxy;
        }
    }

    @SuppressWarnings("cast")
    public static UserAttributeHierarchy createDetachedCopy(UserAttributeHierarchy realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input or a depth past maxDepth yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserAttributeHierarchy outputRealmObject;
        if (cachedObject == null) {
            outputRealmObject = new UserAttributeHierarchy();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, outputRealmObject));
        } else {
            // Reuses a copy already made at the same or a shallower depth; a copy first made
            // deeper is refilled from this shallower depth and its minDepth lowered, so it can
            // hold more of the graph.
            if (currentDepth >= cachedObject.minDepth) {
                @SuppressWarnings("unchecked")
                UserAttributeHierarchy cachedRealmObject = (UserAttributeHierarchy) cachedObject.object;
                return cachedRealmObject;
            }
            outputRealmObject = (UserAttributeHierarchy) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // At exactly maxDepth the list is set to null rather than an empty list, because its
        // elements would lie past the limit.
        if (currentDepth == maxDepth) {
            outputRealmObject.realmSet$attributes(null);
        } else {
            RealmList<UserAttributeHierarchyAttribute> managedattributesList = realmObject.realmGet$attributes();
            RealmList<UserAttributeHierarchyAttribute> unmanagedattributesList = new RealmList<UserAttributeHierarchyAttribute>();
            // The unmanaged list is attached before it is filled, so the detached object already
            // holds it while elements are added; each element is copied one level deeper with the
            // shared cache.
            outputRealmObject.realmSet$attributes(unmanagedattributesList);
            int nextDepth = currentDepth + 1;
            int size = managedattributesList.size();
            for (int i = 0; i < size; i++) {
                UserAttributeHierarchyAttribute item = UserAttributeHierarchyAttributeRealmProxy.createDetachedCopy(managedattributesList.get(i), nextDepth, maxDepth, cache);
                unmanagedattributesList.add(item);
            }
        }
        return outputRealmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserAttributeHierarchy = proxy[");
        stringBuilder.append("{attributes:");
        // The list is shown only by its size, so three attributes print as UserAttributeHierarchy
        // = proxy[{attributes:RealmList<UserAttributeHierarchyAttribute>[3]}].
        stringBuilder.append("RealmList<UserAttributeHierarchyAttribute>[").append(realmGet$attributes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and row index, the same values equals compares, so
        // list contents never affect the result.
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
        // Requires the exact proxy class; after that, two proxies are equal only for the same row
        // in the same table of the same Realm file.
        if (UserAttributeHierarchyRealmProxy.class != o.getClass()) return false;

        UserAttributeHierarchyRealmProxy aUserAttributeHierarchy = (UserAttributeHierarchyRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aUserAttributeHierarchy.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aUserAttributeHierarchy.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aUserAttributeHierarchy.proxyState.row.getIndex()) return false;

        return true;
    }

}
