/*
 * Maps ZallaTroConfigLite objects onto a Realm table with six columns: a string primary key named
 * key, a boolean navTab, and the four nullable strings tabName, itemName, type and displayName.
 * The static block describes the table Realm should find, and ZallaTroConfigLiteColumnInfo
 * resolves the actual column indices. realm$injectObjectContext then binds each proxy to one row
 * taken from a thread-local context. copyOrUpdate produces a managed object from any
 * ZallaTroConfigLite, reusing the row with the same key when asked to update, and
 * createDetachedCopy copies a managed one back into a plain object up to a depth limit.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.ZallaTroConfigLite;

import app.helpers.AppHelpers;
import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.BaseRealm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Managed proxy for ZallaTroConfigLite. Field reads and writes go to a row held in proxyState,
 * not to the Java fields of the base class. Equality and hashing use realm path, table and row
 * index, not field values.
 */
public class ZallaTroConfigLiteRealmProxy extends ZallaTroConfigLite
        implements RealmObjectProxy, ZallaTroConfigLiteRealmProxyInterface {

    /**
     * Native description of the expected table, assigned once when the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        long[] persistedProperties = new long[6];
        long[] computedProperties = new long[0];
        // key is the only property flagged as both primary key and indexed. Its false passed to
        // convertFromRealmFieldType leaves it nullable, like the other strings.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("key", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
        // navTab is the only column created as required (true), so it holds no nulls. Its getter
        // and setter therefore use a primitive boolean with no null branch.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("navTab", Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, true), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("tabName", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[3] = Property.nativeCreatePersistedProperty("itemName", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[4] = Property.nativeCreatePersistedProperty("type", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[5] = Property.nativeCreatePersistedProperty("displayName", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        // This class name must match the name ZallaTroConfigLiteColumnInfo looks up in the
        // schema.
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("ZallaTroConfigLite", null);
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Both fields are null until realm$injectObjectContext runs, and every accessor uses them
     * unchecked.
     */
    public ZallaTroConfigLiteColumnInfo columnInfo;
    public ProxyState<ZallaTroConfigLite> proxyState;

    /**
     * proxyState must already be set by realm$injectObjectContext here. Ending construction turns
     * later setter calls into direct row writes and makes realmSet$key throw.
     */
    public ZallaTroConfigLiteRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return keeps an already bound proxy from being rebound to a different row.
        if (proxyState != null) {
            return;
        }
        // The caller fills this thread-local context just before construction. copyOrUpdate sets
        // realm, row and column info and clears the context in a finally block.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ZallaTroConfigLiteColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$key() {
        // Each getter validates the Realm first, so an unusable Realm fails before the row is
        // read.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.keyIndex);
    }

    /**
     * The primary key is fixed at creation. With proxyState.underConstruction set, the value is dropped without
     * error. Otherwise the call throws, whatever the value.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.underConstruction) {
            // Primary Key
            return;
        }
        throw AppHelpers.createRealmException(proxyState.realm, "Primary key field 'key' cannot be changed after object was created.");
    }

    @Override
    public boolean realmGet$navTab() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.navTabIndex);
    }

    /**
     * With proxyState.underConstruction set, the value is written through the table by row index only when
     * proxyState.acceptDefaultValue is also set. If f is unset it is silently ignored.
     */
    @Override
    public void realmSet$navTab(boolean value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                // The trailing true marks this write as a default value made during construction.
                row.getTable().setBoolean(columnInfo.navTabIndex, row.getIndex(), value, true);
            }
        } else {
            // Once construction is over, the Realm is checked and the bound row is written
            // directly.
            proxyState.realm.checkIfValid();
            proxyState.row.setBoolean(columnInfo.navTabIndex, value);
        }
    }

    @Override
    public String realmGet$tabName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.tabNameIndex);
    }

    /**
     * Like every string setter here, this writes during construction only when acceptDefaultValue
     * is set. null goes through setNull rather than setString in both branches.
     */
    @Override
    public void realmSet$tabName(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.tabNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.tabNameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            // This path writes straight to the bound row after the Realm check, just as the
            // getters read from it.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.tabNameIndex);
            } else {
                proxyState.row.setString(columnInfo.tabNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$itemName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.itemNameIndex);
    }

    @Override
    public void realmSet$itemName(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.itemNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.itemNameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.itemNameIndex);
            } else {
                proxyState.row.setString(columnInfo.itemNameIndex, value);
            }
        }
    }

    @Override
    public String realmGet$type() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.typeIndex);
            } else {
                proxyState.row.setString(columnInfo.typeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$displayName() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.displayNameIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.displayNameIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.displayNameIndex);
            } else {
                proxyState.row.setString(columnInfo.displayNameIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static ZallaTroConfigLiteColumnInfo createColumnInfo(
            OsSchemaInfo schemaInfo) {
        return new ZallaTroConfigLiteColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed ZallaTroConfigLite for object. Same-file managed objects pass through and
     * cached sources are returned from cache. With update set, the row with the same key is
     * wrapped and its five other columns overwritten; otherwise a row is created with that key.
     * Example: update=true and key "k" found at row 4 gives a proxy on row 4, with navTab and the
     * four strings copied in.
     */
    public static ZallaTroConfigLite copyOrUpdate(Realm realm, ZallaTroConfigLite object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        // Objects already managed by the same Realm file are returned as they are.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // The thread check runs before the path comparison, so a managed object from
                // another thread is refused even when it uses the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // cache links each source object to its managed result, so the same source seen twice
        // within one copy maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ZallaTroConfigLite) cachedRealmObject;
        }
        ZallaTroConfigLite realmObject = null;
        if (update) {
            Table table = realm.schema.getTable(ZallaTroConfigLite.class);
            RealmSchema schema = realm.schema;
            schema.checkIndices();
            long pkColumnIndex = ((ZallaTroConfigLiteColumnInfo) schema.columnIndices.getColumnInfo(ZallaTroConfigLite.class)).keyIndex;
            String value = object.realmGet$key();
            long rowIndex;
            // A null key is searched with findFirstNull because the key column accepts null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                // No row with this primary key yet, so a new one is created below.
                update = false;
            } else {
                // The context fields are set immediately before the proxy constructor so that
                // realm$injectObjectContext binds it to the found row, with acceptDefaultValue
                // false. The finally clears the shared context even if construction throws.
                try {
                    UncheckedRow row = table.getUncheckedRow(rowIndex);
                    RealmSchema rowSchema = realm.schema;
                    rowSchema.checkIndices();
                    ColumnInfo rowColumnInfo = rowSchema.columnIndices.getColumnInfo(ZallaTroConfigLite.class);
                    List<String> excludeFields = Collections.emptyList();
                    objectContext.realm = realm;
                    objectContext.row = row;
                    objectContext.columnInfo = rowColumnInfo;
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    realmObject = new ZallaTroConfigLiteRealmProxy();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // key is not copied. The row already has it, and realmSet$key would throw on a finished
        // proxy.
        if (update) {
            realmObject.realmSet$navTab(object.realmGet$navTab());
            realmObject.realmSet$tabName(object.realmGet$tabName());
            realmObject.realmSet$itemName(object.realmGet$itemName());
            realmObject.realmSet$type(object.realmGet$type());
            realmObject.realmSet$displayName(object.realmGet$displayName());
        } else {
            // The source can have been cached while this call looked up the key, so the cache is
            // checked again before a row is created.
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (ZallaTroConfigLite) cachedObject;
            } else {
                // The key goes to createObjectInternal because it cannot be set through the proxy
                // later. false is the acceptDefaultValue flag, and the empty list excludes no
                // fields.
                realmObject = realm.createObjectInternal(ZallaTroConfigLite.class, object.realmGet$key(), false, Collections.emptyList());
                // The source is cached before the fields are written, matching the order of the
                // update path.
                cache.put(object, (RealmObjectProxy) realmObject);
                realmObject.realmSet$navTab(object.realmGet$navTab());
                realmObject.realmSet$tabName(object.realmGet$tabName());
                realmObject.realmSet$itemName(object.realmGet$itemName());
                realmObject.realmSet$type(object.realmGet$type());
                realmObject.realmSet$displayName(object.realmGet$displayName());
            }
        }
        return realmObject;
    }

    /**
     * Builds an unmanaged ZallaTroConfigLite with the row's current values. It returns null for a
     * null object or when currentDepth is past maxDepth. The cache keeps each source's shallowest
     * depth: a copy first made at depth 3 and reached again at depth 1 is refilled and recorded at
     * depth 1, while a later visit at depth 2 returns it as is.
     */
    public static ZallaTroConfigLite createDetachedCopy(ZallaTroConfigLite realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            ZallaTroConfigLite unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new ZallaTroConfigLite();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse the earlier copy unless this one is reached at a shallower depth.
                if (currentDepth >= cachedObject.minDepth) {
                    return (ZallaTroConfigLite) cachedObject.object;
                }
                unmanagedObject = (ZallaTroConfigLite) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // unmanagedObject is a plain ZallaTroConfigLite, so this is the base class's key
            // setter, not the proxy override that refuses changes.
            unmanagedObject.realmSet$key(realmObject.realmGet$key());
            unmanagedObject.realmSet$navTab(realmObject.realmGet$navTab());
            unmanagedObject.realmSet$tabName(realmObject.realmGet$tabName());
            unmanagedObject.realmSet$itemName(realmObject.realmGet$itemName());
            unmanagedObject.realmSet$type(realmObject.realmGet$type());
            unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Holds the column index of each of the six fields in the opened file's schema, so accessors
     * never look columns up by name.
     */
    public static final class ZallaTroConfigLiteColumnInfo extends ColumnInfo {

        public long keyIndex;
        public long navTabIndex;
        public long tabNameIndex;
        public long itemNameIndex;
        public long typeIndex;
        public long displayNameIndex;

        public ZallaTroConfigLiteColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for six columns. Each addColumnDetails call resolves one field by its name in
            // the ZallaTroConfigLite schema.
            super(6);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ZallaTroConfigLite");
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.navTabIndex = addColumnDetails("navTab", "navTab", objectSchemaInfo);
            this.tabNameIndex = addColumnDetails("tabName", "tabName", objectSchemaInfo);
            this.itemNameIndex = addColumnDetails("itemName", "itemName", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.displayNameIndex = addColumnDetails("displayName", "displayName", objectSchemaInfo);
        }

        /**
         * Overwrites every index in dst with the matching index from src. Both must be
         * ZallaTroConfigLiteColumnInfo, or the casts throw.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final ZallaTroConfigLiteColumnInfo srcInfo = (ZallaTroConfigLiteColumnInfo) src;
            final ZallaTroConfigLiteColumnInfo dstInfo = (ZallaTroConfigLiteColumnInfo) dst;
            dstInfo.keyIndex = srcInfo.keyIndex;
            dstInfo.navTabIndex = srcInfo.navTabIndex;
            dstInfo.tabNameIndex = srcInfo.tabNameIndex;
            dstInfo.itemNameIndex = srcInfo.itemNameIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.displayNameIndex = srcInfo.displayNameIndex;
        }
    }

    /**
     * An invalid object gives a fixed text without reading its row. Otherwise the string fields
     * show null as the text null, and navTab is appended directly since a primitive cannot be
     * null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("ZallaTroConfigLite = proxy[", "{key:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$key() != null ? realmGet$key() : "null", "}", ",", "{navTab:");
        stringBuilder.append(realmGet$navTab());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tabName:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$tabName() != null ? realmGet$tabName() : "null", "}", ",", "{itemName:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$itemName() != null ? realmGet$itemName() : "null", "}", ",", "{type:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$type() != null ? realmGet$type() : "null", "}", ",", "{displayName:");
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$displayName() != null ? realmGet$displayName() : "null", "}", "]");
    }

    /**
     * Uses the same file path, table name and row index that equals compares, so equal proxies
     * hash alike. The long index is folded into an int by xoring its two halves; row 7, for
     * instance, adds 7 after the multiplications.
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
        // Exact class match, so an unmanaged ZallaTroConfigLite never equals a proxy, even with
        // the same field values.
        if (o == null || o.getClass() != ZallaTroConfigLiteRealmProxy.class) return false;

        ZallaTroConfigLiteRealmProxy aZallaTroConfigLite = (ZallaTroConfigLiteRealmProxy) o;

        // Path, then table name, then row index are compared. A null path or name matches only
        // another null, so two proxies are equal only for the same row of the same table in the
        // same file.
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aZallaTroConfigLite.proxyState.realm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aZallaTroConfigLite.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return proxyState.row.getIndex() == aZallaTroConfigLite.proxyState.row.getIndex();
    }
}
