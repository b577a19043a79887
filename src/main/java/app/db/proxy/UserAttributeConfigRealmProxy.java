/*
 * Binds the UserAttributeConfig model to a Realm table whose single column, attributes, is a list
 * of links to UserAttribute rows. Each instance reads and writes that list through proxyState and
 * columnInfo, which realm$injectObjectContext fills from the thread's object context. copyOrUpdate
 * copies an object and each list item into a Realm, sharing one cache with
 * UserAttributeProxy.copyOrUpdate so an item reached twice is copied once. createDetachedCopy
 * works in the other direction, recursing into UserAttributeProxy.createDetachedCopy one depth
 * level down. equals and hashCode go by Realm path, table name and row index.
 */
package app.db.proxy;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import app.helpers.AppHelpers;

import com.belvinia.belvinia.data.db.UserAttribute;
import com.belvinia.belvinia.data.db.UserAttributeConfig;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.BaseRealm;

public class UserAttributeConfigRealmProxy extends UserAttributeConfig
        implements RealmObjectProxy, UserAttributeConfigRealmInterface {

    /**
     * Holds the column index for attributes as found in the opened Realm's schema. copy moves it
     * between instances.
     */
    public static final class UserAttributeConfigColumnInfo extends ColumnInfo {
        public long attributesIndex;

        public UserAttributeConfigColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserAttributeConfig");
            this.attributesIndex = addColumnDetails("attributes", "attributes", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserAttributeConfigColumnInfo src = (UserAttributeConfigColumnInfo) rawSrc;
            final UserAttributeConfigColumnInfo dst = (UserAttributeConfigColumnInfo) rawDst;
            dst.attributesIndex = src.attributesIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // A LIST-typed link property whose target table is UserAttribute.
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("attributes", Property.convertFromRealmFieldType(RealmFieldType.LIST, false),
                "UserAttribute");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("UserAttributeConfig", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = info;
    }

    /**
     * Both proxy fields stay null until realm$injectObjectContext runs, and every accessor
     * dereferences them.
     */
    public UserAttributeConfigColumnInfo columnInfo;
    public ProxyState<UserAttributeConfig> proxyState;
    /**
     * Built on the first realmGet$attributes call and reused afterwards, so repeated calls return
     * the same RealmList instance.
     */
    public RealmList<UserAttribute> attributesList;

    public UserAttributeConfigRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call takes effect; a later call keeps the existing proxy state.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (UserAttributeConfigColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<UserAttributeConfig>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public RealmList<UserAttribute> realmGet$attributes() {
        // Fails first if the Realm is closed or in use on another thread. The getter never returns
        // null: it returns either the cached wrapper or a new one.
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (attributesList != null) {
            return attributesList;
        } else {
            // Wraps the row's native link list, so reads and writes on the returned list act on
            // this row.
            OsList osList = proxyState.row.getModelList(columnInfo.attributesIndex);
            attributesList = new RealmList<UserAttribute>(UserAttribute.class, osList, proxyState.realm);
            return attributesList;
        }
    }

    @Override
    public void realmSet$attributes(RealmList<UserAttribute> value) {
        // During construction the setter honours acceptDefaultValue and excludeFields. It then
        // swaps an unmanaged list for a new one and falls through to the shared write below rather
        // than returning.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // An excluded field keeps whatever the row already holds.
            if (proxyState.excludeFields.contains("attributes")) {
                return;
            }
            // Null and managed items pass through unchanged, while unmanaged ones are copied in
            // with copyToRealm. For example, [managed a, unmanaged b] becomes [a, the stored copy
            // of b].
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<UserAttribute> original = value;
                value = new RealmList<UserAttribute>();
                for (UserAttribute item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction-time writes and normal writes both end up here.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.attributesIndex);
        // For equal sizes, say 3 and 3, each slot i is handed to AppHelpers.linkRowToList and the
        // loop continues at the index it returns. For other sizes (say 3 into 5) or a null value,
        // the native list is emptied first and then rebuilt in order.
        if (value != null && value.size() == osList.size()) {
            // same size: overwrite the existing rows in place
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                UserAttribute linkedObject = value.get(i);
                // Outside construction nothing above copies items, so each item is checked with
                // checkValidObject before its row is used.
                proxyState.checkValidObject(linkedObject);
                i = AppHelpers.linkRowToList(((RealmObjectProxy) linkedObject).realmGet$proxyState().row, osList, i, i, 1);
            }
        } else {
            // Emptying happens before the null check, so setting null leaves the attributes list
            // empty.
            OsList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserAttribute linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends by row index, which keeps the order of value.
                OsList.nativeAddRow(osList.nativePtr, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public static UserAttributeConfig copyOrUpdate(Realm realm, UserAttributeConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed source from another thread's Realm is rejected; one already in a Realm at the
        // same canonical path is returned as is.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy)object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                " threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserAttributeConfig) cachedRealmObject;
        } else {
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (UserAttributeConfig) cachedRealmObject;
            } else {
                UserAttributeConfig realmObject = null;
                realmObject = realm.createObjectInternal(UserAttributeConfig.class, false, Collections.<String>emptyList());
                // The copy is cached before its list is filled, so any path that leads back to
                // this source reuses it.
                cache.put(object, (RealmObjectProxy) realmObject);

                // Reads the source list through the interface, so the source can be an unmanaged
                // model or a proxy from another Realm. A null source list leaves the new list
                // empty.
                RealmList<UserAttribute> attributesList = ((UserAttributeConfigRealmInterface) object).realmGet$attributes();
                if (attributesList != null) {
                    RealmList<UserAttribute> attributesRealmList = ((UserAttributeConfigRealmInterface) realmObject).realmGet$attributes();
                    // Empties the new object's list before the items are appended.
                    attributesRealmList.clear();
                    for (int i = 0; i < attributesList.size(); i++) {
                        UserAttribute _attributesItem = attributesList.get(i);
                        // Items already copied during this run come from cache. Others go through
                        // UserAttributeProxy.copyOrUpdate with the same update flag and cache, so
                        // a UserAttribute shared by two configs is stored once.
                        UserAttribute cachecategoriesattributes = (UserAttribute) cache.get(_attributesItem);
                        if (cachecategoriesattributes != null) {
                            attributesRealmList.add(cachecategoriesattributes);
                        } else {
                            attributesRealmList.add(UserAttributeProxy.copyOrUpdate(realm, _attributesItem, update, cache));
                        }
                    }
                }

                return realmObject;
            }
        }
    }

    /**
     * Depth counts link levels from the first call. At currentDepth == maxDepth, attributes is set
     * to null; below that, each item is detached at currentDepth + 1. For example, maxDepth 0
     * gives a config with null attributes, while maxDepth 1 gives a new list filled from
     * UserAttributeProxy.createDetachedCopy at depth 1.
     */
    public static UserAttributeConfig createDetachedCopy(UserAttributeConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserAttributeConfig unmanagedObject = null;
        if (cachedObject != null) {
            // Reuse cached object if recursing into the same object. This prevents endless recursions.

            // Return the cached copy unless this visit is shallower than the cached one
            if (currentDepth >= cachedObject.minDepth) {
                return (UserAttributeConfig) cachedObject.object;
            }
            // Reached again at a smaller depth than before: the same instance gets a fresh list
            // below and minDepth is lowered to currentDepth.
            unmanagedObject = (UserAttributeConfig) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new UserAttributeConfig();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of attributes
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$attributes(null);
        } else {
            RealmList<UserAttribute> managedattributesList = ((UserAttributeConfigRealmInterface) realmObject).realmGet$attributes();
            RealmList<UserAttribute> unmanagedattributesList = new RealmList<UserAttribute>();
            // The new list is set on the object before it is filled, and the loop then appends to
            // that same list.
            unmanagedObject.realmSet$attributes(unmanagedattributesList);
            int nextDepth = currentDepth + 1;
            int size = managedattributesList.size();
            for (int i = 0; i < size; i++) {
                // The same cache is passed down, so a UserAttribute reached twice maps to one
                // unmanaged copy.
                UserAttribute item = UserAttributeProxy.createDetachedCopy(managedattributesList.get(i), nextDepth, maxDepth, cache);
                unmanagedattributesList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserAttributeConfig = proxy[");
        stringBuilder.append("{attributes:");
        // Prints only the list size, for example UserAttributeConfig =
        // proxy[{attributes:RealmList<UserAttribute>[2]}].
        stringBuilder.append("RealmList<UserAttribute>[").append(realmGet$attributes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Uses the 17/31 scheme over the same Realm path, table name and row index that equals
        // compares; index 5 contributes 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so an unmanaged UserAttributeConfig never equals a proxy.
        if (o == null || UserAttributeConfigRealmProxy.class != o.getClass()) return false;

        UserAttributeConfigRealmProxy aUserAttributeConfig = (UserAttributeConfigRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aUserAttributeConfig.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aUserAttributeConfig.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aUserAttributeConfig.proxyState.row.getIndex()) return false;

        return true;
    }

    /**
     * Resolves the attributes column index against the given schema.
     */
    public static UserAttributeConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserAttributeConfigColumnInfo(schemaInfo);
    }
}
