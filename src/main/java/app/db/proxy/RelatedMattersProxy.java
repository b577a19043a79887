/*
 * Maps the RelatedMatters model onto a Realm table row that holds two lists of links to
 * ConnectedCase rows, connected and application. realm$injectObjectContext binds the proxy to the
 * thread's realm, row and column info. After that, each getter wraps the row's link list in a
 * RealmList kept in a field, and each setter rewrites the stored links from the list it is given.
 * copyOrUpdate copies a source into a realm, sending each linked item through
 * ConnectedCaseProxy.copyOrUpdate. createDetachedCopy builds an unmanaged copy down to a depth
 * limit through ConnectedCaseProxy.createDetachedCopy. In both, one cache is passed through the
 * nested calls, so an object met more than once maps to one copy.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ConnectedCase;
import com.belvinia.belvinia.data.db.RelatedMatters;

import io.realm.RealmFieldType;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;

@SuppressWarnings("all")
public class RelatedMattersProxy extends RelatedMatters
    implements RealmObjectProxy, ConnectedCasesRealmInterface {

    /**
     * Column indexes for the two link lists, looked up once from the schema.
     */
    public static final class RelatedMattersColumnInfo extends ColumnInfo {
        public long connectedIndex;
        public long applicationIndex;

        public RelatedMattersColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RelatedMatters");
            this.connectedIndex = addColumnDetails("connected", "connected", objectSchemaInfo);
            this.applicationIndex = addColumnDetails("application", "application", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final RelatedMattersColumnInfo srcInfo = (RelatedMattersColumnInfo) src;
            final RelatedMattersColumnInfo dstInfo = (RelatedMattersColumnInfo) dst;
            dstInfo.connectedIndex = srcInfo.connectedIndex;
            dstInfo.applicationIndex = srcInfo.applicationIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public RelatedMattersColumnInfo columnInfo;
    public ProxyState<RelatedMatters> proxyState;
    /**
     * Wrappers for the two link lists, built on the first getter call and reused afterwards.
     */
    public RealmList<ConnectedCase> connectedRealmList;
    public RealmList<ConnectedCase> applicationRealmList;

    public RelatedMattersProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info of the current thread context.
    @Override
    public void realm$injectObjectContext() {
        // Later calls keep the context that was bound first.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (RelatedMattersColumnInfo) context.columnInfo;

        this.proxyState = new ProxyState<RelatedMatters>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ConnectedCase> realmGet$connected() {
        proxyState.realm.checkIfValid();
        // The wrapper is built once over the row's native list, so later changes to the stored
        // links show through it.
        if (connectedRealmList != null) {
            return connectedRealmList;
        } else {
            final OsList osList = proxyState.row.getModelList(columnInfo.connectedIndex);
            connectedRealmList = new RealmList<ConnectedCase>(ConnectedCase.class, osList, proxyState.realm);
            return connectedRealmList;
        }
    }

    @Override
    public void realmSet$connected(RealmList<ConnectedCase> value) {
        // When proxyState.underConstruction is set, the write is dropped if proxyState.acceptDefaultValue is unset or "connected"
        // is listed in proxyState.excludeFields. An unmanaged list is replaced by a new list. Null and managed
        // items go in as they are, other items as realm.x(item). The caller's list is never
        // modified.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            if (proxyState.excludeFields.contains("connected")) {
                return;
            }

            // A managed list is used as it is. An unmanaged list is replaced by one whose items
            // are all realm objects, because only those have a row index to link.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<ConnectedCase> original = value;
                value = new RealmList<ConnectedCase>();

                for (ConnectedCase item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm adds a row for the unmanaged item, and that managed copy is
                        // linked in its place.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // During construction, control also falls through to here, so an accepted value is written
        // the same way as after construction.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.connectedIndex);
        // Same size: overwrite the rows in place; otherwise rebuild the list.
        if (value != null && value.size() == osList.size()) {
            // For example, a stored list of 3 links set to a 3-item list has slot i pointed at
            // item i's row. Set to a 2-item list, it is emptied and the 2 rows are appended.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ConnectedCase linkedObject = value.get(i);
                // Rejects an item that is not a managed object of this realm, because only such an
                // item has a row index that is valid in these tables.
                proxyState.checkValidObject(linkedObject);
                OsList.nativeSetRow(osList.nativePtr, i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        } else {
            // The list is cleared before the null check, so setting null empties the stored list
            // instead of leaving it unchanged.
            osList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ConnectedCase linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long linkedObjectRowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
                osList.nativeAddRow(osList.nativePtr, linkedObjectRowIndex);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ConnectedCase> realmGet$application() {
        // Same lazy wrapper as realmGet$connected, kept in its own field.
        proxyState.realm.checkIfValid();
        if (applicationRealmList != null) {
            return applicationRealmList;
        } else {
            final OsList osList = proxyState.row.getModelList(columnInfo.applicationIndex);
            applicationRealmList = new RealmList<ConnectedCase>(ConnectedCase.class, osList, proxyState.realm);
            return applicationRealmList;
        }
    }

    @Override
    public void realmSet$application(RealmList<ConnectedCase> value) {
        // Same rules as realmSet$connected, keyed on "application": the write is dropped when f is
        // unset or the name is in proxyState.excludeFields, and unmanaged lists are rebuilt.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            if (proxyState.excludeFields.contains("application")) {
                return;
            }

            // An unmanaged list is rebuilt exactly as in realmSet$connected, with unmanaged items
            // copied into the realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<ConnectedCase> original = value;
                value = new RealmList<ConnectedCase>();

                for (ConnectedCase item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Also reached during construction once the value has been accepted, so both phases share
        // the write below.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.applicationIndex);
        // Same size: overwrite the rows in place; otherwise rebuild the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ConnectedCase linkedObject = value.get(i);
                // Each item must be a managed object of this realm before its row index is stored
                // in slot i.
                proxyState.checkValidObject(linkedObject);
                OsList.nativeSetRow(osList.nativePtr, i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex());
            }
        } else {
            // Cleared first, so a null value empties the stored application links.
            osList.nativeRemoveAll(osList.nativePtr);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ConnectedCase linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                long linkedObjectRowIndex = ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getIndex();
                osList.nativeAddRow(osList.nativePtr, linkedObjectRowIndex);
            }
        }
    }

    // Schema of the RelatedMatters table: two lists linking to ConnectedCase.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Two persisted link properties and no computed ones. Each names ConnectedCase as the
        // table its links point into.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty(
            "connected",
            Property.convertFromRealmFieldType(RealmFieldType.LIST, false),
            "ConnectedCase");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty(
            "application",
            Property.convertFromRealmFieldType(RealmFieldType.LIST, false),
            "ConnectedCase");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RelatedMatters", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    /**
     * Looks up the two list column indexes from the realm's schema.
     */
    public static RelatedMattersColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RelatedMattersColumnInfo(schemaInfo);
    }

    /**
     * Throws IllegalArgumentException for a proxy from another thread's realm. Returns the object
     * itself when it is a proxy already in this realm (same thread and canonicalPath). Otherwise
     * it returns the cached copy or a new row filled from the source. Each linked item is taken
     * from the cache or copied through ConnectedCaseProxy.copyOrUpdate with the same cache and
     * update flag.
     */
    public static RelatedMatters copyOrUpdate(Realm realm, RelatedMatters object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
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

        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RelatedMatters) cachedRealmObject;
        }

        RelatedMatters realmObject;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (RelatedMatters) cachedRealmObject;
        } else {
            realmObject = (RelatedMatters) realm.createObjectInternal(RelatedMatters.class, false, Collections.emptyList());
            // Registered before the lists are copied, so a nested copy that reaches this source
            // again finds this row instead of creating another.
            cache.put(object, (RealmObjectProxy) realmObject);
            RealmList<ConnectedCase> connectedList = object.realmGet$connected();
            // A null source list leaves the new row's connected list empty.
            if (connectedList != null) {
                RealmList<ConnectedCase> connectedRealmList = realmObject.realmGet$connected();
                // The new row's list is cleared before appending, so it ends up with exactly the
                // source items, in source order.
                connectedRealmList.clear();
                for (int i = 0; i < connectedList.size(); i++) {
                    ConnectedCase connectedItem = connectedList.get(i);
                    // A linked item already copied during this pass is reused, so an item that
                    // appears twice, in one list or in both, maps to a single row.
                    ConnectedCase cacheconnected = (ConnectedCase) cache.get(connectedItem);
                    if (cacheconnected != null) {
                        connectedRealmList.add(cacheconnected);
                    } else {
                        connectedRealmList.add(ConnectedCaseProxy.copyOrUpdate(realm, connectedItem, update, cache));
                    }
                }
            }
            RealmList<ConnectedCase> applicationList = object.realmGet$application();
            // Copied the same way as connected, using the same cache, so items shared between the
            // two lists resolve to the same row.
            if (applicationList != null) {
                RealmList<ConnectedCase> applicationRealmList = realmObject.realmGet$application();
                applicationRealmList.clear();
                for (int i = 0; i < applicationList.size(); i++) {
                    ConnectedCase applicationItem = applicationList.get(i);
                    ConnectedCase cacheapplication = (ConnectedCase) cache.get(applicationItem);
                    if (cacheapplication != null) {
                        applicationRealmList.add(cacheapplication);
                    } else {
                        applicationRealmList.add(ConnectedCaseProxy.copyOrUpdate(realm, applicationItem, update, cache));
                    }
                }
            }

        }

        return realmObject;
    }

    /**
     * Returns null past maxDepth or for null input. A source cached at the same or a shallower
     * depth returns that copy. One reached at a shallower depth than before reuses the copy,
     * lowers minDepth and rebuilds both lists, so they reach further. With maxDepth 0, both lists
     * are set to null. With maxDepth 1, they are filled by calls made at depth 1.
     */
    public static RelatedMatters createDetachedCopy(RelatedMatters realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);

        final RelatedMatters standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new RelatedMatters();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (RelatedMatters) cachedObject.object;
        } else {
            standaloneObject = (RelatedMatters) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // At the maximum depth the linked lists are not copied.
        if (currentDepth == maxDepth) {
            // Set to null rather than to an empty list, so a caller can tell a list cut off by
            // depth from one that has no links.
            standaloneObject.realmSet$connected(null);
        } else {
            final RealmList<ConnectedCase> managedconnectedList = realmObject.realmGet$connected();
            final RealmList<ConnectedCase> standaloneconnectedList = new RealmList<ConnectedCase>();
            // The new list is attached first and then filled in place by the loop below.
            standaloneObject.realmSet$connected(standaloneconnectedList);
            final int nextDepth = currentDepth + 1;
            final int size = managedconnectedList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied at nextDepth with the shared cache, and nextDepth never
                // exceeds maxDepth here because currentDepth is below it.
                final ConnectedCase item = ConnectedCaseProxy.createDetachedCopy(managedconnectedList.get(i), nextDepth, maxDepth, cache);
                standaloneconnectedList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            // Same depth cut-off as for connected.
            standaloneObject.realmSet$application(null);
        } else {
            final RealmList<ConnectedCase> managedapplicationList = realmObject.realmGet$application();
            final RealmList<ConnectedCase> standaloneapplicationList = new RealmList<ConnectedCase>();
            standaloneObject.realmSet$application(standaloneapplicationList);
            final int nextDepth = currentDepth + 1;
            final int size = managedapplicationList.size();
            for (int i = 0; i < size; i++) {
                // Application items are copied at the same next depth, with the same cache.
                final ConnectedCase item = ConnectedCaseProxy.createDetachedCopy(managedapplicationList.get(i), nextDepth, maxDepth, cache);
                standaloneapplicationList.add(item);
            }
        }
        return standaloneObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RelatedMatters = proxy[");
        stringBuilder.append("{connected:");
        // Prints list sizes, not contents. Two links in connected and none in application give
        // RelatedMatters =
        // proxy[{connected:RealmList<ConnectedCase>[2]},{application:RealmList<ConnectedCase>[0]}].
        stringBuilder.append("RealmList<ConnectedCase>[").append(realmGet$connected().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{application:");
        stringBuilder.append("RealmList<ConnectedCase>[").append(realmGet$application().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the file path, table name and row index that equals compares, so proxies that
        // are equal also hash alike.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the index's two halves, narrowed to int. Index 7 contributes 7, and index
        // 4294967297 contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires an exact class match, so an unmanaged RelatedMatters never equals a proxy.
        if (RelatedMattersProxy.class != o.getClass()) return false;

        RelatedMattersProxy aRelatedMatters = (RelatedMattersProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aRelatedMatters.proxyState.realm.configuration.canonicalPath;
        // Null-safe, in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aRelatedMatters.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only proxies for the same row of the same table in the same file are equal.
        if (!(proxyState.row.getIndex() == aRelatedMatters.proxyState.row.getIndex())) return false;

        return true;
    }
}
