/*
 * Maps the ClientAlertMode model onto a Realm table with two nullable boolean columns, sms and
 * email, and reads and writes them through the row held in proxyState. The static block builds the
 * expected schema, and ClientAlertModeColumnInfo finds each column's index in a live schema.
 * realm$injectObjectContext must run before any getter or setter, because it fills proxyState and
 * columnInfo from the thread's current object context. copyOrUpdate copies an unmanaged object
 * into a Realm and createDetachedCopy copies a row back out. Equality and hashing use the Realm
 * path, table name and row index, not the field values.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ClientAlertMode;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.com_belvinia_belvinia_data_db_ClientAlertModeRealmProxyInterface;

public class ClientAlertModeRealmProxy extends ClientAlertMode
        implements RealmObjectProxy, com_belvinia_belvinia_data_db_ClientAlertModeRealmProxyInterface {
    /**
     * Built once in the static block and describes the columns expected in the ClientAlertMode
     * table.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Holds the column indices used by every getter and setter; it is assigned by
     * realm$injectObjectContext.
     */
    public ClientAlertModeRealmProxy.ClientAlertModeColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; after that it carries the realm, the row and the
     * flags that control writes made during construction.
     */
    public ProxyState<ClientAlertMode> proxyState;

    // Schema of the ClientAlertMode table: two nullable boolean columns
    static {
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // The true passed to convertFromRealmFieldType makes the column nullable; the two false
        // arguments leave it neither primary key nor indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("sms", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("email", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        OsObjectSchemaInfo objectSchemaInfo = new OsObjectSchemaInfo("ClientAlertMode", null);
        // The computed array is empty, so the table gets only the two persisted columns.
        OsObjectSchemaInfo.nativeAddProperties(objectSchemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = objectSchemaInfo;
    }

    public ClientAlertModeRealmProxy() {
        proxyState.setConstructionFinished();
    }

    public static final class ClientAlertModeColumnInfo extends ColumnInfo {
        public long smsIndex;
        public long emailIndex;

        public ClientAlertModeColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 sizes the column map for the two columns added below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClientAlertMode");
            this.smsIndex = addColumnDetails("sms", "sms", objectSchemaInfo);
            this.emailIndex = addColumnDetails("email", "email", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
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
    public void realm$injectObjectContext() {
        // A second call returns here, so the context from the first injection is kept.
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        columnInfo = (ClientAlertModeColumnInfo) context.columnInfo;
        proxyState = new ProxyState<ClientAlertMode>(this);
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
    public boolean realmGet$sms() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.smsIndex);
    }

    @Override
    public void realmSet$sms(boolean value) {
        ProxyState<ClientAlertMode> state = proxyState;
        // While the object is being constructed, the value is dropped when acceptDefaultValue is
        // false, so the column keeps what the row already holds. Otherwise it goes through the
        // table with the last argument true, which marks the write as a default.
        if (state.underConstruction) {
            // default value of the field is used
            if (!state.acceptDefaultValue) {
                return;
            }
            final Row row = state.row;
            row.getTable().setBoolean(columnInfo.smsIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction, the realm is checked before the row is written.
        state.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.smsIndex, value);
    }

    @Override
    public boolean realmGet$email() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.emailIndex);
    }

    @Override
    public void realmSet$email(boolean value) {
        ProxyState<ClientAlertMode> state = proxyState;
        // Same construction rules as realmSet$sms, applied to the email column.
        if (state.underConstruction) {
            // default value of the field is used
            if (!state.acceptDefaultValue) {
                return;
            }
            final Row row = state.row;
            row.getTable().setBoolean(columnInfo.emailIndex, row.getIndex(), value, true);
            return;
        }

        state.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.emailIndex, value);
    }

    @SuppressWarnings("cast")
    public static ClientAlertMode copyOrUpdate(Realm realm, ClientAlertMode object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {

        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Objects from a realm with a different threadId are rejected instead of copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClientAlertMode) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        ClientAlertMode realmObject;
        if (cachedCopy != null) {
            realmObject = (ClientAlertMode) cachedCopy;
        } else {
            realmObject = realm.createObjectInternal(ClientAlertMode.class, false, Collections.<String>emptyList());
            // The mapping is recorded before the fields are copied into the new row.
            cache.put(object, (RealmObjectProxy) realmObject);

            realmObject.realmSet$sms(object.realmGet$sms());
            realmObject.realmSet$email(object.realmGet$email());
        }
        return realmObject;
    }

    @SuppressWarnings("cast")
    public static ClientAlertMode createDetachedCopy(ClientAlertMode realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ClientAlertMode unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ClientAlertMode();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ClientAlertMode) cachedObject.object;
            }
            unmanagedObject = (ClientAlertMode) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$sms(realmObject.realmGet$sms());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        return unmanagedObject;
    }

    @Override
    public int hashCode() {
        // Combines realm path, table name and row index using the 17/31 scheme, so proxies of the
        // same row hash alike whatever their field values.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits; an index of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a plain unmanaged ClientAlertMode never equals a
        // proxy.
        if (o == null || ClientAlertModeRealmProxy.class != o.getClass()) return false;

        ClientAlertModeRealmProxy aClientAlertMode = (ClientAlertModeRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aClientAlertMode.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aClientAlertMode.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies with the same path and table but different row indices are different
        // objects; the sms and email values are never compared.
        if (proxyState.row.getIndex() != aClientAlertMode.proxyState.row.getIndex()) return false;

        return true;
    }
}
