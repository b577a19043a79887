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

import k.c.sa.c;
import k.c.sa.n_2;

@SuppressWarnings("all")
public class RelatedMattersProxy extends RelatedMatters
    implements n_2, ConnectedCasesRealmInterface {

    /**
     * Column keys for the two list columns "connected" and "application". The 2 passed to super
     * matches the two keys resolved here.
     */
    public static final class RelatedMattersColumnInfo extends c {
        public long connectedIndex;
        public long applicationIndex;

        public RelatedMattersColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("RelatedMatters");
            this.connectedIndex = a("connected", "connected", objectSchemaInfo);
            this.applicationIndex = a("application", "application", objectSchemaInfo);
        }

        /**
         * Both columns must be copied. A column added later must also be copied here, or dst keeps
         * a stale key.
         */
        @Override
        public final void b(c src, c dst) {
            final RelatedMattersColumnInfo srcInfo = (RelatedMattersColumnInfo) src;
            final RelatedMattersColumnInfo dstInfo = (RelatedMattersColumnInfo) dst;
            dstInfo.connectedIndex = srcInfo.connectedIndex;
            dstInfo.applicationIndex = srcInfo.applicationIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public RelatedMattersColumnInfo columnInfo;
    public x<RelatedMatters> proxyState;
    /**
     * List wrappers are created on first get and reused afterwards, so every get on one proxy
     * returns the same instance.
     */
    public e0<ConnectedCase> connectedRealmList;
    public e0<ConnectedCase> applicationRealmList;

    public RelatedMattersProxy() {
        proxyState.c();
    }

    // Binds this proxy to the realm, row and column info of the current thread context.
    @Override
    public void f() {
        if (this.proxyState != null) {
            return;
        }

        final a_2.b_2 context = (a_2.b_2) a_2.j.get();
        this.columnInfo = (RelatedMattersColumnInfo) context.c;

        this.proxyState = new x<RelatedMatters>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    @SuppressWarnings("cast")
    public e0<ConnectedCase> realmGet$connected() {
        proxyState.e.c();
        if (connectedRealmList != null) {
            return connectedRealmList;
        } else {
            final OsList osList = proxyState.c.p(columnInfo.connectedIndex);
            connectedRealmList = new e0<ConnectedCase>(ConnectedCase.class, osList, proxyState.e);
            return connectedRealmList;
        }
    }

    @Override
    public void realmSet$connected(e0<ConnectedCase> value) {
        // When proxyState.b is set, the write is dropped if proxyState.f is unset or "connected"
        // is listed in proxyState.g. An unmanaged list is replaced by a new list. Null and managed
        // items go in as they are, other items as realm.x(item). The caller's list is never
        // modified.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("connected")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                final z realm = (z) proxyState.e;
                final e0<ConnectedCase> original = value;
                value = new e0<ConnectedCase>();

                for (ConnectedCase item : original) {
                    if (item == null || i0.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.x(item));
                    }
                }
            }
        }

        // Example: a stored list of 3 given a 3-item value has each index overwritten. Given a
        // 2-item value, it is cleared and 2 rows are appended.
        proxyState.e.c();
        OsList osList = proxyState.c.p(columnInfo.connectedIndex);
        // Same size: overwrite the rows in place; otherwise rebuild the list.
        if (value != null && value.size() == osList.e()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ConnectedCase linkedObject = value.get(i);
                // Every item passes through proxyState.a before its row is read. The cast throws
                // ClassCastException for an item that is not an n_2.
                proxyState.a(linkedObject);
                OsList.nativeSetRow(osList.b, i, ((n_2) linkedObject).g().c.J());
            }
        } else {
            // A null value empties the stored list instead of removing the column.
            osList.nativeRemoveAll(osList.b);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ConnectedCase linkedObject = value.get(i);
                proxyState.a(linkedObject);
                long linkedObjectRowIndex = ((n_2) linkedObject).g().c.J();
                osList.nativeAddRow(osList.b, linkedObjectRowIndex);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public e0<ConnectedCase> realmGet$application() {
        proxyState.e.c();
        if (applicationRealmList != null) {
            return applicationRealmList;
        } else {
            final OsList osList = proxyState.c.p(columnInfo.applicationIndex);
            applicationRealmList = new e0<ConnectedCase>(ConnectedCase.class, osList, proxyState.e);
            return applicationRealmList;
        }
    }

    @Override
    public void realmSet$application(e0<ConnectedCase> value) {
        // Same rules as realmSet$connected, keyed on "application": the write is dropped when f is
        // unset or the name is in proxyState.g, and unmanaged lists are rebuilt.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            if (proxyState.g.contains("application")) {
                return;
            }

            if (value != null && !value.isManaged()) {
                final z realm = (z) proxyState.e;
                final e0<ConnectedCase> original = value;
                value = new e0<ConnectedCase>();

                for (ConnectedCase item : original) {
                    if (item == null || i0.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.x(item));
                    }
                }
            }
        }

        proxyState.e.c();
        OsList osList = proxyState.c.p(columnInfo.applicationIndex);
        // Same size: overwrite the rows in place; otherwise rebuild the list.
        if (value != null && value.size() == osList.e()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ConnectedCase linkedObject = value.get(i);
                proxyState.a(linkedObject);
                OsList.nativeSetRow(osList.b, i, ((n_2) linkedObject).g().c.J());
            }
        } else {
            // A null value leaves "application" empty.
            osList.nativeRemoveAll(osList.b);
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ConnectedCase linkedObject = value.get(i);
                proxyState.a(linkedObject);
                long linkedObjectRowIndex = ((n_2) linkedObject).g().c.J();
                osList.nativeAddRow(osList.b, linkedObjectRowIndex);
            }
        }
    }

    // Schema of the RelatedMatters table: two lists linking to ConnectedCase.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty(
            "connected",
            Property.a(RealmFieldType.LIST, false),
            "ConnectedCase");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty(
            "application",
            Property.a(RealmFieldType.LIST, false),
            "ConnectedCase");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("RelatedMatters", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        return info;
    }

    public static RelatedMattersColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RelatedMattersColumnInfo(schemaInfo);
    }

    /**
     * The same realm checks as the other proxies apply. For a new row, the cache entry is added
     * before either list is copied, so the ConnectedCase copies made below see this row in cache.
     */
    public static RelatedMatters copyOrUpdate(z realm, RelatedMatters object, boolean update, Map<g0, n_2> cache) {
        if (object instanceof n_2) {
            n_2 proxy = (n_2) object;
            if (proxy.g().e != null) {
                a_2 otherRealm = proxy.g().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }

        a_2.b_2 threadContext = (a_2.b_2) a_2.j.get();
        n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RelatedMatters) cachedRealmObject;
        }

        RelatedMatters realmObject;
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            realmObject = (RelatedMatters) cachedRealmObject;
        } else {
            realmObject = (RelatedMatters) realm.F(RelatedMatters.class, false, Collections.emptyList());
            cache.put(object, (n_2) realmObject);
            // A null source list leaves the new row's list untouched. Otherwise the list is
            // cleared and refilled in source order. An item already in cache reuses that row, so
            // duplicate items map to one row.
            e0<ConnectedCase> connectedList = object.realmGet$connected();
            if (connectedList != null) {
                e0<ConnectedCase> connectedRealmList = realmObject.realmGet$connected();
                connectedRealmList.clear();
                for (int i = 0; i < connectedList.size(); i++) {
                    ConnectedCase connectedItem = connectedList.get(i);
                    ConnectedCase cacheconnected = (ConnectedCase) cache.get(connectedItem);
                    if (cacheconnected != null) {
                        connectedRealmList.add(cacheconnected);
                    } else {
                        connectedRealmList.add(ConnectedCaseProxy.copyOrUpdate(realm, connectedItem, update, cache));
                    }
                }
            }
            e0<ConnectedCase> applicationList = object.realmGet$application();
            if (applicationList != null) {
                e0<ConnectedCase> applicationRealmList = realmObject.realmGet$application();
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
     * Returns null for a null object or when currentDepth exceeds maxDepth. The cache keeps the
     * shallowest depth each object was reached at, and a shallower revisit refills the same copy.
     */
    public static RelatedMatters createDetachedCopy(RelatedMatters realmObject, int currentDepth, int maxDepth, Map<g0, n_2.a_2<g0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final n_2.a_2<g0> cachedObject = cache.get(realmObject);

        final RelatedMatters standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new RelatedMatters();
            cache.put(realmObject, new n_2.a_2<g0>(currentDepth, standaloneObject));
        } else if (currentDepth >= cachedObject.a) {
            return (RelatedMatters) cachedObject.b;
        } else {
            standaloneObject = (RelatedMatters) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // At the maximum depth the linked lists are not copied.
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$connected(null);
        } else {
            // Items are copied at currentDepth + 1. With maxDepth 0 both lists end up null. With
            // maxDepth 1 the root's lists are filled with copies made at depth 1.
            final e0<ConnectedCase> managedconnectedList = realmObject.realmGet$connected();
            final e0<ConnectedCase> standaloneconnectedList = new e0<ConnectedCase>();
            standaloneObject.realmSet$connected(standaloneconnectedList);
            final int nextDepth = currentDepth + 1;
            // A null item comes back null from createDetachedCopy and is still added, so the copy
            // keeps the source list's size and order.
            final int size = managedconnectedList.size();
            for (int i = 0; i < size; i++) {
                final ConnectedCase item = ConnectedCaseProxy.createDetachedCopy(managedconnectedList.get(i), nextDepth, maxDepth, cache);
                standaloneconnectedList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            standaloneObject.realmSet$application(null);
        } else {
            final e0<ConnectedCase> managedapplicationList = realmObject.realmGet$application();
            final e0<ConnectedCase> standaloneapplicationList = new e0<ConnectedCase>();
            standaloneObject.realmSet$application(standaloneapplicationList);
            final int nextDepth = currentDepth + 1;
            final int size = managedapplicationList.size();
            for (int i = 0; i < size; i++) {
                final ConnectedCase item = ConnectedCaseProxy.createDetachedCopy(managedapplicationList.get(i), nextDepth, maxDepth, cache);
                standaloneapplicationList.add(item);
            }
        }
        return standaloneObject;
    }

    @Override
    public x<?> g() {
        return proxyState;
    }

    @Override
    public String toString() {
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RelatedMatters = proxy[");
        stringBuilder.append("{connected:");
        // Only the list sizes are printed, not the linked items.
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
        // Uses the same three values as equals. The long rowIndex is folded to an int by XOR of
        // its high and low halves.
        String realmName = proxyState.e.c.c_4;
        String tableName = proxyState.c.h().l();
        long rowIndex = proxyState.c.J();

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
        // Requires an exact class match, so a subclass instance is never equal.
        if (RelatedMattersProxy.class != o.getClass()) return false;

        RelatedMattersProxy aRelatedMatters = (RelatedMattersProxy)o;

        String path = proxyState.e.c.c_4;
        String otherPath = aRelatedMatters.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aRelatedMatters.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (!(proxyState.c.J() == aRelatedMatters.proxyState.c.J())) return false;

        return true;
    }
}
