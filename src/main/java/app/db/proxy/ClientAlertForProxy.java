package app.db.proxy;

import com.belvinia.belvinia.data.db.ClientAlertFor;
import com.belvinia.belvinia.data.db.ClientAlertMode;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.x;
import app.db.proxy.z;

/**
 * Proxy for one "ClientAlertFor" row. Its three fields link to "ClientAlertMode" rows and are
 * stored as row indices of those rows.
 */
public class ClientAlertForProxy extends ClientAlertFor
        implements k.c.sa.n_2, ClientAlertForProxyInterface {

    public static final OsObjectSchemaInfo schemaInfo;

    public ClientAlertForColumnInfo columnInfo;
    public x<ClientAlertFor> proxyState;

    /**
     * Holds one column index per link. super(3) must match the three indices set here and copied
     * in b().
     */
    public static final class ClientAlertForColumnInfo extends k.c.sa.c {
        public long final_listingIndex;
        public long tentative_listingIndex;
        public long orderIndex;

        public ClientAlertForColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ClientAlertFor");
            this.final_listingIndex = a("final_listing", "final_listing", objectSchemaInfo);
            this.tentative_listingIndex = a("tentative_listing", "tentative_listing", objectSchemaInfo);
            this.orderIndex = a("order", "order", objectSchemaInfo);
        }

        @Override
        public final void b(k.c.sa.c src, k.c.sa.c dst) {
            final ClientAlertForColumnInfo src2 = (ClientAlertForColumnInfo) src;
            final ClientAlertForColumnInfo dst2 = (ClientAlertForColumnInfo) dst;
            dst2.final_listingIndex = src2.final_listingIndex;
            dst2.tentative_listingIndex = src2.tentative_listingIndex;
            dst2.orderIndex = src2.orderIndex;
        }
    }

    public ClientAlertForProxy() {
        proxyState.c();
    }

    @Override
    public void f() {
        if (this.proxyState != null) {
            return;
        }

        final k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        this.columnInfo = (ClientAlertForColumnInfo) context.c;
        this.proxyState = new x<>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public x<?> g() {
        return proxyState;
    }

    @Override
    public com.belvinia.belvinia.data.db.ClientAlertMode realmGet$final_listing() {
        proxyState.e.c();
        // A true result from E on the link column means there is no linked row, so null is
        // returned without looking up a ClientAlertMode.
        if (proxyState.c.E(columnInfo.final_listingIndex)) {
            return null;
        }
        return proxyState.e.g(com.belvinia.belvinia.data.db.ClientAlertMode.class, proxyState.c.K(columnInfo.final_listingIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$final_listing(com.belvinia.belvinia.data.db.ClientAlertMode value) {
        // While proxyState.b is set, the write is skipped unless proxyState.f is set, and it is
        // also skipped when "final_listing" is in the list proxyState.g.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("final_listing")) {
                return;
            }
            // The link stores the target's row index taken from its proxy state. An unmanaged
            // value is therefore first replaced by the result of x(), and that result is linked
            // instead.
            if (value != null && !i0.isManaged(value)) {
                value = ((z) proxyState.e).x(value);
            }
            k.c.sa.p_2 row = proxyState.c;
            if (value == null) {
                row.z(columnInfo.final_listingIndex);
                return;
            }
            proxyState.a(value);
            row.h().x(columnInfo.final_listingIndex, row.J(), ((k.c.sa.n_2) value).g().c.J(), true);
            return;
        }

        proxyState.e.c();
        // Null clears the link instead of storing an index.
        if (value == null) {
            proxyState.c.z(columnInfo.final_listingIndex);
            return;
        }
        proxyState.a(value);
        // On this path value must already be a k.c.sa.n_2 instance, because the cast throws
        // ClassCastException for a plain ClientAlertMode.
        proxyState.c.n(columnInfo.final_listingIndex, ((k.c.sa.n_2) value).g().c.J());
    }

    @Override
    public com.belvinia.belvinia.data.db.ClientAlertMode realmGet$tentative_listing() {
        proxyState.e.c();
        if (proxyState.c.E(columnInfo.tentative_listingIndex)) {
            return null;
        }
        return proxyState.e.g(com.belvinia.belvinia.data.db.ClientAlertMode.class, proxyState.c.K(columnInfo.tentative_listingIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$tentative_listing(com.belvinia.belvinia.data.db.ClientAlertMode value) {
        // Same rules as realmSet$final_listing, with "tentative_listing" as the name checked in
        // proxyState.g.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("tentative_listing")) {
                return;
            }
            if (value != null && !i0.isManaged(value)) {
                value = ((z) proxyState.e).x(value);
            }
            k.c.sa.p_2 row = proxyState.c;
            if (value == null) {
                row.z(columnInfo.tentative_listingIndex);
                return;
            }
            proxyState.a(value);
            row.h().x(columnInfo.tentative_listingIndex, row.J(), ((k.c.sa.n_2) value).g().c.J(), true);
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.tentative_listingIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.n(columnInfo.tentative_listingIndex, ((k.c.sa.n_2) value).g().c.J());
    }

    @Override
    public com.belvinia.belvinia.data.db.ClientAlertMode realmGet$order() {
        proxyState.e.c();
        if (proxyState.c.E(columnInfo.orderIndex)) {
            return null;
        }
        return proxyState.e.g(com.belvinia.belvinia.data.db.ClientAlertMode.class, proxyState.c.K(columnInfo.orderIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$order(com.belvinia.belvinia.data.db.ClientAlertMode value) {
        // Same rules as realmSet$final_listing, with "order" as the name checked in proxyState.g.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            if (proxyState.g.contains("order")) {
                return;
            }
            if (value != null && !i0.isManaged(value)) {
                value = ((z) proxyState.e).x(value);
            }
            k.c.sa.p_2 row = proxyState.c;
            if (value == null) {
                row.z(columnInfo.orderIndex);
                return;
            }
            proxyState.a(value);
            row.h().x(columnInfo.orderIndex, row.J(), ((k.c.sa.n_2) value).g().c.J(), true);
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.z(columnInfo.orderIndex);
            return;
        }
        proxyState.a(value);
        proxyState.c.n(columnInfo.orderIndex, ((k.c.sa.n_2) value).g().c.J());
    }

    // Schema of the "ClientAlertFor" table: three links to "ClientAlertMode"
    static {
        // The size 3 must equal the number of link properties filled below. Positions 0 to 2
        // follow the same order as the fields in ClientAlertForColumnInfo.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedLinkProperty("final_listing",
                Property.a(RealmFieldType.OBJECT, false), "ClientAlertMode");
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("tentative_listing",
                Property.a(RealmFieldType.OBJECT, false), "ClientAlertMode");
        persistedProperties[2] = Property.nativeCreatePersistedLinkProperty("order",
                Property.a(RealmFieldType.OBJECT, false), "ClientAlertMode");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ClientAlertFor", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public static ClientAlertForColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClientAlertForColumnInfo(schemaInfo);
    }

    /**
     * Has the same early returns as AutoFNameProxy.copyOrUpdate. Otherwise it creates one new row
     * and fills each link: a null link stays null, a target already in the cache is reused, and
     * any other target is copied by ClientAlertModeRealmProxy.copyOrUpdate with the same cache and
     * update flag.
     */
    public static com.belvinia.belvinia.data.db.ClientAlertFor copyOrUpdate(z realm, com.belvinia.belvinia.data.db.ClientAlertFor object, boolean update, Map<g0, k.c.sa.n_2> cache) {
        if (object instanceof k.c.sa.n_2) {
            k.c.sa.n_2 proxy = (k.c.sa.n_2) object;
            if (proxy.g().e != null) {
                k.c.a_2 baseRealm = proxy.g().e;
                if (baseRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }
        k.c.a_2.b_2 realmObjectContext = (k.c.a_2.b_2) k.c.a_2.j.get();
        k.c.sa.n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.belvinia.belvinia.data.db.ClientAlertFor) cachedRealmObject;
        } else {
            com.belvinia.belvinia.data.db.ClientAlertFor realmObject = (com.belvinia.belvinia.data.db.ClientAlertFor) cache.get(object);
            if (realmObject == null) {
                realmObject = realm.F(com.belvinia.belvinia.data.db.ClientAlertFor.class, false, Collections.emptyList());
                // This object enters the cache before its links are copied. A linked object that
                // leads back to it then gets this row instead of starting another copy.
                cache.put(object, (k.c.sa.n_2) realmObject);
                com.belvinia.belvinia.data.db.ClientAlertFor finalRealmObject = realmObject;
                com.belvinia.belvinia.data.db.ClientAlertFor finalObject = object;

                com.belvinia.belvinia.data.db.ClientAlertMode finaliclientAlertModeObj = finalObject.realmGet$final_listing();
                if (finaliclientAlertModeObj == null) {
                    finalRealmObject.realmSet$final_listing(null);
                } else {
                    // If final_listing and order name the same ClientAlertMode, the second lookup
                    // hits the cache and both links point at one new row.
                    com.belvinia.belvinia.data.db.ClientAlertMode cachefinaliclientAlertModeObj =  (com.belvinia.belvinia.data.db.ClientAlertMode) cache.get(finaliclientAlertModeObj);
                    if (cachefinaliclientAlertModeObj != null) {
                        finalRealmObject.realmSet$final_listing(cachefinaliclientAlertModeObj);
                    } else {
                        finalRealmObject.realmSet$final_listing(app.db.proxy.ClientAlertModeRealmProxy.copyOrUpdate(realm, finaliclientAlertModeObj, update, cache));
                    }
                }
                com.belvinia.belvinia.data.db.ClientAlertMode tentativeclientAlertModeObj = finalObject.realmGet$tentative_listing();
                if (tentativeclientAlertModeObj == null) {
                    finalRealmObject.realmSet$tentative_listing(null);
                } else {
                    com.belvinia.belvinia.data.db.ClientAlertMode cachetentativeclientAlertModeObj =  (com.belvinia.belvinia.data.db.ClientAlertMode) cache.get(tentativeclientAlertModeObj);
                    if (cachetentativeclientAlertModeObj != null) {
                        finalRealmObject.realmSet$tentative_listing(cachetentativeclientAlertModeObj);
                    } else {
                        finalRealmObject.realmSet$tentative_listing(app.db.proxy.ClientAlertModeRealmProxy.copyOrUpdate(realm, tentativeclientAlertModeObj, update, cache));
                    }
                }
                com.belvinia.belvinia.data.db.ClientAlertMode orderclientAlertModeObj = finalObject.realmGet$order();
                if (orderclientAlertModeObj == null) {
                    finalRealmObject.realmSet$order(null);
                } else {
                    com.belvinia.belvinia.data.db.ClientAlertMode cacheorderclientAlertModeObj =  (com.belvinia.belvinia.data.db.ClientAlertMode) cache.get(orderclientAlertModeObj);
                    if (cacheorderclientAlertModeObj != null) {
                        finalRealmObject.realmSet$order(cacheorderclientAlertModeObj);
                    } else {
                        finalRealmObject.realmSet$order(app.db.proxy.ClientAlertModeRealmProxy.copyOrUpdate(realm, orderclientAlertModeObj, update, cache));
                    }
                }
            }
            return realmObject;
        }
    }

    /**
     * Links are copied one level deeper. With maxDepth 0 all three links come back null, because
     * the nested calls start at depth 1 > 0. With maxDepth 1 the linked ClientAlertMode objects
     * are copied too.
     */
    public static com.belvinia.belvinia.data.db.ClientAlertFor createDetachedCopy(com.belvinia.belvinia.data.db.ClientAlertFor realmObject, int currentDepth, int maxDepth, Map<g0, k.c.sa.n_2.a_2<g0>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        k.c.sa.n_2.a_2<g0> cachedObject = cache.get(realmObject);
        com.belvinia.belvinia.data.db.ClientAlertFor unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ClientAlertFor();
            cache.put(realmObject, new k.c.sa.n_2.a_2<g0>(currentDepth, unmanagedObject));
        } else {
            // Example: a row first copied at depth 2 and met again at depth 1 is refilled and
            // stored with depth 1, so its own links may reach one level further. Met again at
            // depth 2 or 3, it is returned as is.
            if (currentDepth >= cachedObject.a) {
                return (com.belvinia.belvinia.data.db.ClientAlertFor) cachedObject.b;
            }
            unmanagedObject = (com.belvinia.belvinia.data.db.ClientAlertFor) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // final_listing
        unmanagedObject.realmSet$final_listing(app.db.proxy.ClientAlertModeRealmProxy.createDetachedCopy(realmObject.realmGet$final_listing(), (currentDepth + 1), maxDepth, cache));
        // tentative_listing
        unmanagedObject.realmSet$tentative_listing(app.db.proxy.ClientAlertModeRealmProxy.createDetachedCopy(realmObject.realmGet$tentative_listing(), (currentDepth + 1), maxDepth, cache));
        // order
        unmanagedObject.realmSet$order(app.db.proxy.ClientAlertModeRealmProxy.createDetachedCopy(realmObject.realmGet$order(), (currentDepth + 1), maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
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
        // Exact class match only. Equality then compares path, table name and row index, never the
        // linked objects.
        if (o == null || ClientAlertForProxy.class != o.getClass()) return false;

        app.db.proxy.ClientAlertForProxy aClientAlertFor = (app.db.proxy.ClientAlertForProxy)o;

        String path = proxyState.e.c.c_4;
        String otherPath = aClientAlertFor.proxyState.e.c.c_4;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aClientAlertFor.proxyState.c.h().l();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.c.J() != aClientAlertFor.proxyState.c.J()) return false;

        return true;
    }

}
