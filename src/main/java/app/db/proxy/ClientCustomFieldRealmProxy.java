package app.db.proxy;

import com.belvinia.belvinia.data.db.ClientCustomField;

import app.db.proxy.BaseRealm;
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

/**
 * Proxy behind ClientCustomField for its two string columns, name and value. Reads and writes go
 * through the row held in proxyState, using the column keys in columnInfo.
 */
public class ClientCustomFieldRealmProxy extends ClientCustomField implements RealmObjectProxy, NameValueInterface {

    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    public ClientCustomFieldColumnInfo columnInfo;
    public ProxyState<ClientCustomField> proxyState;

    @SuppressWarnings("all")
    public ClientCustomFieldRealmProxy() {
        proxyState.c();
    }

    /**
     * Fills columnInfo and proxyState from BaseRealm.j.get() only on the first call. Later calls
     * return early, so the first context is kept.
     */
    @Override
    public void f() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.j.get();
        columnInfo = (ClientCustomFieldColumnInfo) context.c;
        proxyState = new ProxyState<ClientCustomField>(this);
        proxyState.e = context.a;
        proxyState.c = context.b;
        proxyState.f = context.d;
        proxyState.g = context.e;
    }

    @Override
    public ProxyState<?> g() {
        return proxyState;
    }

    @Override
    public String realmGet$name() {
        // Getters and setters call proxyState.e.c() before they touch the row.
        proxyState.e.c();
        return proxyState.c.M(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // When proxyState.b is set, the write is dropped unless proxyState.f is also set.
        // Otherwise it goes through the row's table with the row key. A null value stores null
        // instead of skipping the write.
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.nameIndex, row.J(), true);
                return;
            }
            row.h().A(columnInfo.nameIndex, row.J(), value, true);
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.F(columnInfo.nameIndex);
            return;
        }
        proxyState.c.f(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$value() {
        proxyState.e.c();
        return proxyState.c.M(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        if (proxyState.b) {
            if (!proxyState.f) {
                return;
            }

            Row row = proxyState.c;
            if (value == null) {
                row.h().z(columnInfo.valueIndex, row.J(), true);
                return;
            }
            row.h().A(columnInfo.valueIndex, row.J(), value, true);
            return;
        }

        proxyState.e.c();
        if (value == null) {
            proxyState.c.F(columnInfo.valueIndex);
            return;
        }
        proxyState.c.f(columnInfo.valueIndex, value);
    }

    /**
     * Order and count must match the columns that ClientCustomFieldColumnInfo looks up. The name
     * "ClientCustomField" must match the name passed to schemaInfo.a there.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("name", Property.a(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("value", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ClientCustomField", null);
        OsObjectSchemaInfo.nativeAddProperties(info.b, persistedProperties, computedProperties);
        return info;
    }

    public static ClientCustomFieldColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClientCustomFieldColumnInfo(schemaInfo);
    }

    /**
     * Returns object unchanged when it already belongs to a Realm with the same path. An object
     * whose Realm has a different b fails with IllegalArgumentException. Anything else gets a new
     * row with both strings copied in.
     */
    public static ClientCustomField copyOrUpdate(Realm realm, ClientCustomField object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy target = (RealmObjectProxy) object;
            if (target.g().e != null) {
                BaseRealm otherRealm = target.g().e;
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm.
                if (otherRealm.c.c_4.equals(realm.c.c_4)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.j.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClientCustomField) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        ClientCustomField realmObject;
        if (cachedCopy != null) {
            realmObject = (ClientCustomField) cachedCopy;
        } else {
            realmObject = realm.F(ClientCustomField.class, false, Collections.emptyList());
            // The new row is cached under the source before its fields are copied. Any later
            // reference to the same source during this copy then resolves to this row instead of a
            // second one.
            cache.put(object, (RealmObjectProxy) realmObject);

            realmObject.realmSet$name(object.realmGet$name());
            realmObject.realmSet$value(object.realmGet$value());
        }
        return realmObject;
    }

    /**
     * Depth starts at the caller's value. Past maxDepth the result is null.
     */
    public static ClientCustomField createDetachedCopy(ClientCustomField realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ClientCustomField unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ClientCustomField();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the object was already copied at this depth or shallower, that copy is reused as
            // is. If it is reached now at a shallower depth, it is refilled and the smaller depth
            // is recorded.
            if (currentDepth >= cachedObject.a) {
                return (ClientCustomField) cachedObject.b;
            }
            unmanagedObject = (ClientCustomField) cachedObject.b;
            cachedObject.a = currentDepth;
        }

        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checked first so that an invalid object never reaches the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClientCustomField = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    public static final class ClientCustomFieldColumnInfo extends ColumnInfo {

        public long nameIndex;
        public long valueIndex;

        /**
         * super(2) must equal the number of columns read below.
         */
        public ClientCustomFieldColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ClientCustomField");
            this.nameIndex = a("name", "name", objectSchemaInfo);
            this.valueIndex = a("value", "value", objectSchemaInfo);
        }

        // Copies the column indices from src into dst.
        @Override
        public final void b(ColumnInfo src, ColumnInfo dst) {
            final ClientCustomFieldColumnInfo sourceInfo = (ClientCustomFieldColumnInfo) src;
            final ClientCustomFieldColumnInfo dstInfo = (ClientCustomFieldColumnInfo) dst;
            dstInfo.nameIndex = sourceInfo.nameIndex;
            dstInfo.valueIndex = sourceInfo.valueIndex;
        }
    }
}
