/*
 * Backs a record of two strings, name and value, with a row in a Realm table, reading and writing
 * through the row at column indices held in ClientCustomFieldColumnInfo. A proxy takes its realm,
 * row and column info from the thread-local BaseRealm.objectContext in realm$injectObjectContext,
 * and every getter and setter works through that proxyState. The static schemaInfo describes the
 * table the proxy expects. copyOrUpdate copies a source object into a new managed row, and
 * createDetachedCopy copies a managed row into a plain ClientCustomField. Both thread a cache map
 * through the copy so that each source object ends up with only one copy.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ClientCustomField;

import io.realm.BaseRealm;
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

public class ClientCustomFieldRealmProxy extends ClientCustomField implements RealmObjectProxy, NameValueInterface {

    /**
     * Built once at class load by createExpectedObjectSchemaInfo; it describes a table named
     * ClientCustomField with the string columns name and value.
     */
    public static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only in realm$injectObjectContext; the getters and setters pass its two indices to the
     * row.
     */
    public ClientCustomFieldColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; it carries the realm, the backing row and
     * the construction flags that the setters consult.
     */
    public ProxyState<ClientCustomField> proxyState;

    @SuppressWarnings("all")
    public ClientCustomFieldRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must already
        // have run before this body, or this line throws NullPointerException; from here on the
        // setters take the checked row path.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first context, so a proxy stays bound to the row it was given
        // first.
        if (proxyState != null) {
            return;
        }

        // The context is read from a thread-local, so this has to run on the thread that filled it
        // in.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ClientCustomFieldColumnInfo) context.columnInfo;
        proxyState = new ProxyState<ClientCustomField>(this);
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
    public String realmGet$name() {
        // Getters and setters call proxyState.realm.checkIfValid() before they touch the row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // When proxyState.underConstruction is set, the write is dropped unless proxyState.acceptDefaultValue is also set.
        // Otherwise it goes through the row's table with the row key. A null value stores null
        // instead of skipping the write.
        if (proxyState.underConstruction) {
            // A write made during construction lands only when the context accepts default values.
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                // Table writes pass true as the last argument, which the row setters used after
                // construction do not take.
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        // After construction each write first checks that the realm is still valid, so a write on
        // a closed realm stops here and never reaches the row.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$value() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        // Same construction and null handling as realmSet$name, applied to the value column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }

            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.valueIndex);
            return;
        }
        proxyState.row.setString(columnInfo.valueIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Two persisted properties and no computed ones, matching the two columns that
        // ClientCustomFieldColumnInfo registers.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("name", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("value", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // This table name is the same string that ClientCustomFieldColumnInfo looks up in the
        // schema.
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ClientCustomField", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    public static ClientCustomFieldColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ClientCustomFieldColumnInfo(schemaInfo);
    }

    /**
     * Returns object unchanged when it already belongs to a Realm with the same path. An object
     * whose Realm has a different threadId fails with IllegalArgumentException. Anything else gets a new
     * row with both strings copied in.
     */
    public static ClientCustomField copyOrUpdate(Realm realm, ClientCustomField object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy target = (RealmObjectProxy) object;
            // An unmanaged object has no realm, so it skips both checks and falls through to the
            // copy path.
            if (target.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = target.realmGet$proxyState().realm;
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when its realm uses the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the copy made for it in this copy run, so a source
        // that is reached twice yields one row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ClientCustomField) cachedRealmObject;
        }

        RealmObjectProxy cachedCopy = cache.get(object);
        ClientCustomField realmObject;
        if (cachedCopy != null) {
            realmObject = (ClientCustomField) cachedCopy;
        } else {
            realmObject = realm.createObjectInternal(ClientCustomField.class, false, Collections.emptyList());
            // The copy goes into the cache before its fields are filled, so the cache already
            // holds it while the fields are being copied.
            cache.put(object, (RealmObjectProxy) realmObject);

            // Nulls pass straight through, because each setter stores null for a null value.
            realmObject.realmSet$name(object.realmGet$name());
            realmObject.realmSet$value(object.realmGet$value());
        }
        return realmObject;
    }

    public static ClientCustomField createDetachedCopy(ClientCustomField realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth budget: with maxDepth 0, a call at depth 0 copies the object and any call at depth
        // 1 or more returns null.
        if (currentDepth > maxDepth) {
            return null;
        }

        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ClientCustomField unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ClientCustomField();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an object first cached at depth 2 and reached again at depth 3 returns the
            // earlier copy; if it is reached again at depth 1, the same instance is refilled and
            // minDepth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ClientCustomField) cachedObject.object;
            }
            unmanagedObject = (ClientCustomField) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed text, so its row is never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ClientCustomField = proxy[");
        stringBuilder.append("{name:");
        // A null field prints as the word null.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column index of each field, found by name in the ClientCustomField schema, so the
     * indices follow the real table layout.
     */
    public static final class ClientCustomFieldColumnInfo extends ColumnInfo {

        public long nameIndex;
        public long valueIndex;

        public ClientCustomFieldColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 2 matches the two columns added below.
            super(2);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ClientCustomField");
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
        }

        // Copies the column indices from src into dst.
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ClientCustomFieldColumnInfo sourceInfo = (ClientCustomFieldColumnInfo) src;
            final ClientCustomFieldColumnInfo dstInfo = (ClientCustomFieldColumnInfo) dst;
            dstInfo.nameIndex = sourceInfo.nameIndex;
            dstInfo.valueIndex = sourceInfo.valueIndex;
        }
    }
}
