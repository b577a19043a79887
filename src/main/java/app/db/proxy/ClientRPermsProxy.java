package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.ClientRPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import app.db.proxy.a_2;
import app.db.proxy.g0;
import app.db.proxy.i0;
import app.db.proxy.x;
import app.db.proxy.z;
import k.c.sa.c;
import k.c.sa.n_2;
import k.c.sa.p_2;

import java.util.Collections;
import java.util.Map;

/**
 * Proxy for ClientRPerms rows with one nullable Float property, "link". equals and hashCode follow
 * the stored row, not the link value.
 */
public class ClientRPermsProxy extends ClientRPerms
        implements n_2, ClientRPermsRealmProxyInterface {

    /**
     * Holds the index of the "link" column from the "ClientRPerms" object schema. The name must
     * match the one registered in createExpectedObjectSchemaInfo.
     */
    public static final class ClientRPermsColumnInfo extends c {
        public long linkIndex;

        public ClientRPermsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 1 matches the single index field below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClientRPerms");
            this.linkIndex = a("link", "link", objectSchemaInfo);
        }

        /**
         * Both arguments must be ClientRPermsColumnInfo or the casts throw. A new index field must
         * also be copied here.
         */
        @Override
        public final void b(c rawSrc, c rawDst) {
            final ClientRPermsColumnInfo src = (ClientRPermsColumnInfo) rawSrc;
            final ClientRPermsColumnInfo dst = (ClientRPermsColumnInfo) rawDst;
            dst.linkIndex = src.linkIndex;
        }
    }

    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public ClientRPermsColumnInfo columnInfo;
    public x<ClientRPerms> proxyState;

    public ClientRPermsProxy() {
        proxyState.c();
    }

    /**
     * Runs at most once per instance. Later calls return once proxyState is set. The cast fails
     * unless the context from a_2.j.get() holds this table's column info.
     */
    @Override
    public void f(){
        if (this.proxyState != null) {
            return;
        }


        a_2.b_2 realmThreadContext = (a_2.b_2) a_2.j.get();
        this.columnInfo = (ClientRPermsColumnInfo) realmThreadContext.c;

        this.proxyState = new x<ClientRPerms>(this);
        proxyState.e = realmThreadContext.a;
        proxyState.c = realmThreadContext.b;
        proxyState.f = realmThreadContext.d;
        proxyState.g = realmThreadContext.e;

    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$link() {
        proxyState.e.c();
        // The null check with w comes before the read, so a stored null returns null instead of
        // reaching the cast of L's result.
        if (proxyState.c.w(columnInfo.linkIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.c.L(columnInfo.linkIndex);
    }

    @Override
    public void realmSet$link(Float value) {
        // Under proxyState.b the write targets the table by row index, and is dropped without
        // error while proxyState.f is false.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }
            
            p_2 row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.linkIndex, row.J(), true);
            } else {
                row.h().w(columnInfo.linkIndex, row.J(), value, true);
            }
            return;
        }

        proxyState.e.c();
        // A null value clears the column rather than storing a number.
        if (value == null) {
            proxyState.c.F(columnInfo.linkIndex);
        } else {
            proxyState.c.g(columnInfo.linkIndex, value);
        }
    }


    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // FLOAT matches the Float accessors. The array length (1) must equal the number of
        // persisted properties.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("link", Property.a(RealmFieldType.FLOAT, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ClientRPerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        return info;
    }

    public static ClientRPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClientRPermsColumnInfo(schemaInfo);
    }

    /**
     * Rejects objects from a realm on another thread and returns newObject unchanged when its
     * realm has the same c_4 string. Otherwise it creates a row, caches it before copying link,
     * and so maps a repeated source to one target.
     */
    @SuppressWarnings("cast")
    public static ClientRPerms copyOrUpdate(z realm, ClientRPerms newObject, boolean update, Map<g0, n_2> cache) {
        if (newObject instanceof n_2) {
            final n_2 realmObjectProxy = (n_2) newObject;
            final a_2 otherRealm = realmObjectProxy.g().e;
            if (otherRealm != null) {
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return newObject;
                }
            }
        }
        a_2.b_2 realmThreadContext = (a_2.b_2) a_2.j.get();
        n_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ClientRPerms) cachedRealmObject;
        }

        ClientRPerms realmObject = null;

        cachedRealmObject = cache.get(newObject);

        if (cachedRealmObject != null) {
            realmObject = (ClientRPerms) cachedRealmObject;
        } else {
            realmObject = realm.F(
                    ClientRPerms.class,
                    false,
                    Collections.emptyList()
                );
            cache.put(newObject, (n_2) realmObject);

            ClientRPerms source = newObject;
            ClientRPerms target = realmObject;
            target.realmSet$link(source.realmGet$link());
        }

        return realmObject;
    }

    public static ClientRPerms createDetachedCopy(ClientRPerms realmObject, int currentDepth, int maxDepth, Map<g0, n_2.a_2<g0>> cache) {
        // Returns null past maxDepth or for a null object. With no links, depth only decides
        // whether this one object is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        n_2.a_2<g0> cachedObject = cache.get(realmObject);
        ClientRPerms unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ClientRPerms();
            cache.put(realmObject, new n_2.a_2<g0>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ClientRPerms)cachedObject.b;
            } else {
                unmanagedObject = (ClientRPerms)cachedObject.b;
                // Keeps the smaller depth and copies link again into the same object.
                cachedObject.a = currentDepth;
            }
        }
        ClientRPerms source = realmObject;
        ClientRPerms target = unmanagedObject;
        target.realmSet$link(source.realmGet$link());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        if (!i0.isValid(this)) {
            return "Invalid object";
        }
        // For example, a link of 2.0 gives ClientRPerms = proxy[{link:2.0}], and a null link
        // prints {link:null}.
        StringBuilder stringBuilder = new StringBuilder("ClientRPerms = proxy[");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public x<?> g() {
        return proxyState;
    }

    /**
     * Row-identity hash matching equals. The index is folded as (int) (i ^ (i >>> 32)), so index 1
     * gives 1 and 2^32 + 1 gives 0.
     */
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

    /**
     * Exact class match only. Proxies are equal when they share the c_4 string, table name and row
     * index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (ClientRPermsProxy.class != o.getClass()) return false;

        ClientRPermsProxy aClientRPerms = (ClientRPermsProxy)o;

        String path = proxyState.e.c.c_4;
        String otherPath = aClientRPerms.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aClientRPerms.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.c.J() == aClientRPerms.proxyState.c.J();
    }
}
