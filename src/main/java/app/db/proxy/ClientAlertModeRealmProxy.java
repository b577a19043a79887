package app.db.proxy;

import com.belvinia.belvinia.data.db.ClientAlertMode;

import k.c.sa.n_2;
import k.c.sa.p_2;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

/**
 * Managed proxy for ClientAlertMode: every accessor reads or writes the backing row through
 * proxyState, using the column indices held in columnInfo.
 */
public class ClientAlertModeRealmProxy extends ClientAlertMode
        implements n_2, ClientAlertModeRealmProxyInterface {
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public ClientAlertModeRealmProxy.ClientAlertModeColumnInfo columnInfo;
    public x<ClientAlertMode> proxyState;

    // Schema of the ClientAlertMode table: two nullable boolean columns
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // Property order here fixes the schema order; ClientAlertModeColumnInfo resolves its
        // indices by name, so it does not depend on this order.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("sms", Property.a(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("email", Property.a(RealmFieldType.BOOLEAN, true), false, false);
        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("ClientAlertMode", null);
        OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.b, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = objectSchemaInfo;
    }

    public ClientAlertModeRealmProxy() {
        proxyState.c();
    }

    public static final class ClientAlertModeColumnInfo extends k.c.sa.c {
        public long smsIndex;
        public long emailIndex;

        public ClientAlertModeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 must match the number of columns resolved below; adding a field means changing
            // this count and b().
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ClientAlertMode");
            this.smsIndex = a("sms", "sms", objectSchemaInfo);
            this.emailIndex = a("email", "email", objectSchemaInfo);
        }

        @Override
        public final void b(k.c.sa.c src, k.c.sa.c dst) {
            final ClientAlertModeColumnInfo srcInfo = (ClientAlertModeColumnInfo) src;
            final ClientAlertModeColumnInfo dstInfo = (ClientAlertModeColumnInfo) dst;
            dstInfo.smsIndex = srcInfo.smsIndex;
            dstInfo.emailIndex = srcInfo.emailIndex;
        }
    }

    public static ClientAlertModeRealmProxy.ClientAlertModeColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClientAlertModeRealmProxy.ClientAlertModeColumnInfo(schemaInfo);
    }

    @Override
    @SuppressWarnings("cast")
    public void f() {
        // Runs at most once per proxy; later calls keep the first context.
        if (proxyState != null) {
            return;
        }
        k.c.a_2.b_2 context = (k.c.a_2.b_2) k.c.a_2.j.get();
        columnInfo = (ClientAlertModeColumnInfo) context.c;
        proxyState = new x<ClientAlertMode>(this);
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
    public boolean realmGet$sms() {
        // Every accessor calls this on the realm before touching the row; keep it first when
        // adding fields.
        proxyState.e.c();
        return proxyState.c.k(columnInfo.smsIndex);
    }

    @Override
    public void realmSet$sms(boolean value) {
        x<ClientAlertMode> state = proxyState;
        if (state.b) {
            // default value of the field is used
            if (!state.f) {
                return;
            }
            final p_2 row = state.c;
            // Writes through the table at this row's index rather than through the row accessor.
            row.h().t(columnInfo.smsIndex, row.J(), value, true);
            return;
        }

        state.e.c();
        proxyState.c.j(columnInfo.smsIndex, value);
    }

    @Override
    public boolean realmGet$email() {
        proxyState.e.c();
        return proxyState.c.k(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(boolean value) {
        x<ClientAlertMode> state = proxyState;
        if (state.b) {
            // default value of the field is used
            if (!state.f) {
                return;
            }
            final p_2 row = state.c;
            row.h().t(columnInfo.emailIndex, row.J(), value, true);
            return;
        }

        state.e.c();
        proxyState.c.j(columnInfo.emailIndex, value);
    }

    @SuppressWarnings("cast")
    public static ClientAlertMode copyOrUpdate(z realm, ClientAlertMode object, boolean update, Map<g0, n_2> cache) {

        if (object instanceof n_2) {
            n_2 proxy = (n_2) object;
            if (proxy.g().e != null) {
                final k.c.a_2 otherRealm = proxy.g().e;
                // Objects from a realm with a different b are rejected instead of copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }
        k.c.a_2.b_2 threadContext = (k.c.a_2.b_2) k.c.a_2.j.get();
        n_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClientAlertMode) cachedRealmObject;
        }

        n_2 cachedCopy = cache.get(object);
        ClientAlertMode realmObject;
        if (cachedCopy != null) {
            realmObject = (ClientAlertMode) cachedCopy;
        } else {
            // The new object is cached before its fields are copied, so the same source reached
            // again during this call maps to this copy.
            realmObject = realm.F(ClientAlertMode.class, false, Collections.<String>emptyList());
            cache.put(object, (n_2) realmObject);

            realmObject.realmSet$sms(object.realmGet$sms());
            realmObject.realmSet$email(object.realmGet$email());
        }
        return realmObject;
    }

    @SuppressWarnings("cast")
    public static ClientAlertMode createDetachedCopy(ClientAlertMode realmObject, int currentDepth, int maxDepth, Map<g0, n_2.a_2<g0>> cache) {
        // Past maxDepth or for null input the copy is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        n_2.a_2<g0> cachedObject = cache.get(realmObject);
        ClientAlertMode unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ClientAlertMode();
            cache.put(realmObject, new n_2.a_2<g0>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ClientAlertMode) cachedObject.b;
            }
            unmanagedObject = (ClientAlertMode) cachedObject.b;
            // Found again at a shallower depth, the cached copy keeps its identity, records the
            // smaller depth and has its fields copied again.
            cachedObject.a = currentDepth;
        }
        unmanagedObject.realmSet$sms(realmObject.realmGet$sms());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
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
        // Folds the 64-bit row index into an int; for example 4294967297 (2^32 + 1) folds to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Needs the exact proxy class, so subclasses never compare equal.
        if (o == null || ClientAlertModeRealmProxy.class != o.getClass()) return false;

        ClientAlertModeRealmProxy aClientAlertMode = (ClientAlertModeRealmProxy)o;

        String path = proxyState.e.c.c_4;
        String otherPath = aClientAlertMode.proxyState.e.c.c_4;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.c.h().l();
        String otherTableName = aClientAlertMode.proxyState.c.h().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality is by realm path, table and row index, not by the sms and email values.
        if (proxyState.c.J() != aClientAlertMode.proxyState.c.J()) return false;

        return true;
    }
}
