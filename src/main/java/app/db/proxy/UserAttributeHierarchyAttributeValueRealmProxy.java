/*
 * Backs a UserAttributeHierarchyAttributeValue object with a row in a Realm table of three
 * nullable string columns: id is the indexed primary key, and name and type are ordinary values.
 * UserAttributeHierarchyAttributeValueColumnInfo resolves the column indices.
 * realm$injectObjectContext takes the Realm, row and column info from the thread's object context.
 * The id can be given only when the row is created, and its setter throws afterwards. copyOrUpdate
 * either updates the row already holding the source's id or creates one, createDetachedCopy makes
 * unmanaged copies, and equality and hashing rest on file path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.UserAttributeHierarchyAttributeValue;

import app.helpers.AppHelpers;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class UserAttributeHierarchyAttributeValueRealmProxy extends UserAttributeHierarchyAttributeValue
    implements RealmObjectProxy, UserAttributeHierarchyAttributeValueRealmProxyInterface {

    /**
     * Holds the indices of id, name and type, found by name in the object schema; super(3) gives
     * the column count.
     */
    public static final class UserAttributeHierarchyAttributeValueColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long typeIndex;

        public UserAttributeHierarchyAttributeValueColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserAttributeHierarchyAttributeValue");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
        }

        /**
         * Copies the three indices between two holders of this type; holders of any other type
         * fail the casts.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final UserAttributeHierarchyAttributeValueColumnInfo srcInfo = (UserAttributeHierarchyAttributeValueColumnInfo) src;
            final UserAttributeHierarchyAttributeValueColumnInfo dstInfo = (UserAttributeHierarchyAttributeValueColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
        }
    }

    public UserAttributeHierarchyAttributeValueColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; accessors, hashCode and equals all dereference
     * it.
     */
    public ProxyState<UserAttributeHierarchyAttributeValue> proxyState;
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Ends construction; after this, setting id throws, while name and type write through the row.
     */
    public UserAttributeHierarchyAttributeValueRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injects only once. The primary-key path of copyOrUpdate fills the thread's object
        // context just before constructing a proxy, so this method finds the existing row there.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (UserAttributeHierarchyAttributeValueColumnInfo) context.columnInfo;

        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The primary key is only set while the object is being created
        if (proxyState.underConstruction) {
            return;
        }

        // Any call after construction throws, even one passing the current id, so an object's key
        // never changes through this proxy.
        throw AppHelpers.createRealmException(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // During construction, a name is written with the default flag only when defaults are
        // accepted, and null clears the column through setNull. After construction the Realm is
        // checked and the value is written or cleared through the row.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.nameIndex, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        // Same rules as realmSet$name, applied to the type column.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.typeIndex);
            return;
        }
        proxyState.row.setString(columnInfo.typeIndex, value);
    }

    /**
     * The true, true arguments on id make it the primary key and index it. Passing false to
     * convertFromRealmFieldType leaves each string not required, so null can be stored.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Native handles of the persisted and computed properties of the schema; "id" is the indexed primary key
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("name",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("type",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("UserAttributeHierarchyAttributeValue", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    public static UserAttributeHierarchyAttributeValueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserAttributeHierarchyAttributeValueColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed copy of object in realm. With update set, a row already holding the same
     * id is reused and its name and type overwritten; otherwise, or when no row has that id, a new
     * row is created with the id as its key. The cache maps each source to its managed copy, so a
     * source reached twice resolves to one row.
     */
    public static UserAttributeHierarchyAttributeValue copyOrUpdate(Realm realm, UserAttributeHierarchyAttributeValue object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Objects from another thread are refused, and one already stored in the same Realm
            // file is returned unchanged.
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
        final BaseRealm.RealmObjectContext relationshipContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy obj = cache.get(object);
        if (obj != null) {
            return (UserAttributeHierarchyAttributeValue) obj;
        }

        UserAttributeHierarchyAttributeValue realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Look for an existing row with the same primary key
            Table table = realm.schema.getTable(UserAttributeHierarchyAttributeValue.class);
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            // checkIndices readies the column indices before the id column's index is read from
            // them.
            long pkColumnIndex = ((UserAttributeHierarchyAttributeValueColumnInfo) schema.columnIndices.getColumnInfo(UserAttributeHierarchyAttributeValue.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$id();
            // A null id is matched against rows with a null key, so such a row can be updated too.
            // For example, id "a1" found at row 4 gives rowIndex 4, while no match leaves NO_MATCH
            // and turns the update into a create.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    final UncheckedRow uncheckedPtr = table.getUncheckedRow(rowIndex);
                    final RealmSchema ctxPtr = realm.schema;
                    ctxPtr.checkIndices();
                    final ColumnInfo infoPtr = ctxPtr.columnIndices.getColumnInfo(UserAttributeHierarchyAttributeValue.class);
                    final List<String> emptyList = Collections.emptyList();
                    // The new proxy takes its Realm and row from this context when constructed.
                    // Setting acceptDefaultValue to false stops construction-time setter calls
                    // from overwriting the existing row's values.
                    relationshipContext.realm = realm;
                    relationshipContext.row = uncheckedPtr;
                    relationshipContext.columnInfo = infoPtr;
                    relationshipContext.acceptDefaultValue = false;
                    relationshipContext.excludeFields = emptyList;
                    realmObject = new UserAttributeHierarchyAttributeValueRealmProxy();
                    // Cached before the fields are written, just as a newly created row is.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally leaves the shared thread context empty even when
                    // construction throws, so a later proxy cannot pick up this row.
                    relationshipContext.clear();
                }
            }
        }
        if (canUpdate) {
            // The id is not copied: the found row already holds it, and realmSet$id would throw
            // after construction.
            realmObject.realmSet$name(object.realmGet$name());
            realmObject.realmSet$type(object.realmGet$type());
        } else {
            // Checked again before creating, so a source already cached gets its earlier copy
            // back.
            obj = cache.get(object);
            if (obj != null) {
                return (UserAttributeHierarchyAttributeValue) obj;
            }

            // The key is handed to createObjectInternal rather than set afterwards, because
            // realmSet$id writes nothing during construction and throws after it.
            realmObject = realm.createObjectInternal(UserAttributeHierarchyAttributeValue.class, object.realmGet$id(), false, Collections.<String>emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);

            realmObject.realmSet$name(object.realmGet$name());
            realmObject.realmSet$type(object.realmGet$type());
        }
        return realmObject;
    }

    /**
     * Returns a plain copy with id, name and type, or null for a null object or a depth past
     * maxDepth. The cache keeps each copy's smallest depth. A copy cached at minDepth 2 is
     * returned unchanged at depth 2 or 3, while at depth 1 it is reused, its minDepth lowered to 1
     * and its fields copied again.
     */
    public static UserAttributeHierarchyAttributeValue createDetachedCopy(UserAttributeHierarchyAttributeValue realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserAttributeHierarchyAttributeValue unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.minDepth) {
                return (UserAttributeHierarchyAttributeValue) cachedObject.object;
            }
            unmanagedObject = (UserAttributeHierarchyAttributeValue) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new UserAttributeHierarchyAttributeValue();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        }

        // These calls go to the plain instance's own setters, not to this proxy's, so the id
        // restriction above does not apply.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        unmanagedObject.realmSet$name(realmObject.realmGet$name());

        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm yields this fixed text instead of a read from the
        // row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields appear in the order id, name, type, with null values shown as the text null.
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("UserAttributeHierarchyAttributeValue = proxy[", "{id:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{name:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$name() != null ? realmGet$name() : "null", "}", ",", "{type:");
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$type() != null ? realmGet$type() : "null", "}", "]");
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and row index, the three values equals compares, so
     * equal proxies share a hash; the index is folded to int by XOR of its halves.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; then path, table name and row
        // index must all match, and field values are ignored.
        if (o == null || UserAttributeHierarchyAttributeValueRealmProxy.class != o.getClass()) return false;

        UserAttributeHierarchyAttributeValueRealmProxy aUserAttributeHierarchyAttributeValue = (UserAttributeHierarchyAttributeValueRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aUserAttributeHierarchyAttributeValue.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aUserAttributeHierarchyAttributeValue.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aUserAttributeHierarchyAttributeValue.proxyState.row.getIndex()) return false;

        return true;
    }
}
