/*
 * Backs a ClientRPerms object with a stored row that has one nullable float column, link, so reads
 * and writes go to the database instead of to Java fields. ClientRPermsColumnInfo looks up that
 * column's index in the schema. realm$injectObjectContext then fills proxyState and columnInfo
 * from the thread-local object context, and every accessor depends on both. copyOrUpdate turns an
 * outside object into a managed row, and createDetachedCopy turns a managed row back into a plain
 * ClientRPerms. equals and hashCode compare row identity, not the value of link.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.ClientRPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.BaseRealm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Map;

public class ClientRPermsProxy extends ClientRPerms
        implements RealmObjectProxy, ClientRPermsRealmProxyInterface {

    /**
     * Holds the column index of link in the ClientRPerms table, so the accessors use
     * columnInfo.linkIndex instead of looking the column up by name on each call.
     */
    public static final class ClientRPermsColumnInfo extends ColumnInfo {
        public long linkIndex;

        public ClientRPermsColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument is the number of columns this info tracks, here only link.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClientRPerms");
            // addColumnDetails finds the link column in the ClientRPerms object schema and returns
            // its index, which the accessors read on every call.
            this.linkIndex = addColumnDetails("link", "link", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is another ColumnInfo
            // subclass, and only the one index is copied from src to dst.
            final ClientRPermsColumnInfo src = (ClientRPermsColumnInfo) rawSrc;
            final ClientRPermsColumnInfo dst = (ClientRPermsColumnInfo) rawDst;
            dst.linkIndex = src.linkIndex;
        }
    }

    /**
     * Built once when the class loads: the schema this proxy expects, with one persisted FLOAT
     * property named link and no computed properties.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public ClientRPermsColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, yet the constructor, the accessors, equals and
     * hashCode all dereference it.
     */
    public ProxyState<ClientRPerms> proxyState;

    public ClientRPermsProxy() {
        // This body calls proxyState without a null check, so proxyState must already be set;
        // realm$injectObjectContext is the only shown method that assigns it. Ending construction
        // switches the setters from the table path to direct row writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext(){
        // Injection runs at most once per object, so a second call cannot replace the realm or row
        // already bound.
        if (this.proxyState != null) {
            return;
        }


        // The context is read from a thread-local, so whoever creates the proxy must fill it on
        // the same thread first.
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ClientRPermsColumnInfo) realmThreadContext.columnInfo;

        this.proxyState = new ProxyState<ClientRPerms>(this);
        proxyState.realm = realmThreadContext.realm;
        proxyState.row = realmThreadContext.row;
        // Both values are kept because the setters consult them while underConstruction is set.
        proxyState.acceptDefaultValue = realmThreadContext.acceptDefaultValue;
        proxyState.excludeFields = realmThreadContext.excludeFields;

    }

    @Override
    @SuppressWarnings("cast")
    public Float realmGet$link() {
        // Validity is checked before the row is touched, so a read through a proxy whose realm can
        // no longer be used fails here.
        proxyState.realm.checkIfValid();
        // A stored null comes back as null rather than 0.0, and any other value is the primitive
        // float boxed to Float.
        if (proxyState.row.isNull(columnInfo.linkIndex)) {
            return null;
        }
        return (java.lang.Float) proxyState.row.getFloat(columnInfo.linkIndex);
    }

    @Override
    public void realmSet$link(Float value) {
        // Under proxyState.underConstruction the write targets the table by row index, and is dropped without
        // error while proxyState.acceptDefaultValue is false.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.linkIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.linkIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, each write checks the realm first and then writes straight to the
        // row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.linkIndex);
        } else {
            proxyState.row.setFloat(columnInfo.linkIndex, value);
        }
    }


    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // The persisted array was sized to 1 for this single property, so its length must match
        // the number of properties filled in.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("link", Property.convertFromRealmFieldType(RealmFieldType.FLOAT, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ClientRPerms", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    public static ClientRPermsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClientRPermsColumnInfo(schemaInfo);
    }

    /**
     * Rejects objects from a realm on another thread and returns newObject unchanged when its
     * realm has the same canonicalPath string. Otherwise it creates a row, caches it before copying link,
     * and so maps a repeated source to one target.
     */
    @SuppressWarnings("cast")
    public static ClientRPerms copyOrUpdate(Realm realm, ClientRPerms newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only proxies carry a realm, so a plain ClientRPerms skips these checks and is always
        // copied.
        if (newObject instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext realmThreadContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // If this source was already copied earlier in the same pass, that earlier managed copy is
        // returned and no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ClientRPerms) cachedRealmObject;
        }

        ClientRPerms realmObject = null;

        cachedRealmObject = cache.get(newObject);

        if (cachedRealmObject != null) {
            realmObject = (ClientRPerms) cachedRealmObject;
        } else {
            // createObjectInternal adds a new row, with false and an empty list as its other two
            // arguments.
            realmObject = realm.createObjectInternal(
                    ClientRPerms.class,
                    false,
                    Collections.emptyList()
                );
            cache.put(newObject, (RealmObjectProxy) realmObject);

            ClientRPerms source = newObject;
            ClientRPerms target = realmObject;
            // target is managed and past construction, so this uses the direct row write, and a
            // null link on the source is stored as null.
            target.realmSet$link(source.realmGet$link());
        }

        return realmObject;
    }

    public static ClientRPerms createDetachedCopy(ClientRPerms realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the call at currentDepth 0 copies the object and a call at
        // depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ClientRPerms unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ClientRPerms();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ClientRPerms)cachedObject.object;
            } else {
                // Example: an object first reached at depth 2 and then at depth 1 gives 1 < 2, so
                // the same unmanaged copy is reused, minDepth drops to 1 and link is copied again.
                unmanagedObject = (ClientRPerms)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        ClientRPerms source = realmObject;
        ClientRPerms target = unmanagedObject;
        target.realmSet$link(source.realmGet$link());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy returns fixed text without reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output with link 1.5: ClientRPerms = proxy[{link:1.5}]. A null link prints as
        // null.
        StringBuilder stringBuilder = new StringBuilder("ClientRPerms = proxy[");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes row identity only, matching equals, and a null path or table name adds 0.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The upper 32 bits are folded in. Example: rowIndex 2^32 + 3 shifts to 1, the XOR gives
        // 2^32 + 2, and the int cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Exact class match only. Proxies are equal when they share the canonicalPath string, table name and row
     * index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (ClientRPermsProxy.class != o.getClass()) return false;

        ClientRPermsProxy aClientRPerms = (ClientRPermsProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aClientRPerms.proxyState.realm.configuration.canonicalPath;
        // Two null paths count as equal, and a null on one side only does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aClientRPerms.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == aClientRPerms.proxyState.row.getIndex();
    }
}
