/*
 * Backs ZallaTroPermItem with a Realm row that holds a string primary key and one link to a
 * ZallaTroPerms row. ZallaTroPermItemColumnInfo resolves both column indexes. The accessors read
 * and write proxyState's row at those indexes once realm$injectObjectContext has filled it from
 * the thread's object context. copyOrUpdate either reuses a row found by key or creates one keyed
 * on it, recursing into ZallaTroPermsRealmProxy for the link. createDetachedCopy copies back out
 * to plain objects down to a depth limit. Both use a cache keyed by the source object, so each
 * source maps to one copy.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.newPermissions.ZallaTroPermItem;
import com.belvinia.belvinia.data.db.newPermissions.ZallaTroPerms;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmSchema;
import io.realm.ProxyState;
import io.realm.Realm;

import app.helpers.AppHelpers;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.com_belvinia_belvinia_data_db_newPermissions_ZallaTroPermItemRealmProxyInterface;

/**
 * Proxy for ZallaTroPermItem. Reads and writes go through proxyState's row, using column indexes
 * held in columnInfo. 'key' acts as the primary key, and 'value' links to one ZallaTroPerms row.
 */
public class ZallaTroPermItemProxy extends ZallaTroPermItem
        implements RealmObjectProxy, com_belvinia_belvinia_data_db_newPermissions_ZallaTroPermItemRealmProxyInterface {

    /**
     * Native schema for the ZallaTroPermItem table, built once when the class loads.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column indexes for key and value; set in realm$injectObjectContext and read by every
     * accessor.
     */
    public ZallaTroPermItemColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields; stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<ZallaTroPermItem> proxyState;

    static {
        // The array order must match the columns resolved in ZallaTroPermItemColumnInfo. The
        // link property names its target table "ZallaTroPerms", so renaming that class means
        // changing this string too.
        long[] persistedProperties = new long[2];
        long[] computedProperties = new long[0];
        // key is a nullable string (required is false) flagged as both primary key and indexed,
        // which is what lets copyOrUpdate look up a row by it.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("key", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), true, true);
        // value is an OBJECT link; an unset link reads back as null in realmGet$value.
        persistedProperties[1] = Property.nativeCreatePersistedLinkProperty("value", Property.convertFromRealmFieldType(RealmFieldType.OBJECT, false),
                "ZallaTroPerms");
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("ZallaTroPermItem", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Ends construction: from here on, realmSet$key throws and realmSet$value writes straight to
     * the row. proxyState must already be non-null when this body runs.
     */
    public ZallaTroPermItemProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies object into realm and returns the managed copy. A managed object with the same
     * canonical path on this thread comes back unchanged, and one from another thread throws
     * IllegalArgumentException. With update true, an existing row whose key equals the source's
     * key is reused and its link is overwritten. Otherwise, or when no row matches, a new row
     * keyed on the source's key is created.
     */
    public static ZallaTroPermItem copyOrUpdate(Realm realm,
                                                  ZallaTroPermItem object,
                                                  boolean update,
                                                  Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObj = (RealmObjectProxy) object;
            if (cachedRealmObj.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = cachedRealmObj.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (ZallaTroPermItem) cachedObject;
        }
        ZallaTroPermItem copiedObj = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.schema.getTable(ZallaTroPermItem.class);
            RealmSchema realmSchema = realm.schema;
            realmSchema.checkIndices();
            long pkColumnIndex = ((ZallaTroPermItemColumnInfo) realmSchema.columnIndices.getColumnInfo(ZallaTroPermItem.class)).keyIndex;
            String key = object.realmGet$key();
            // A null key is looked up with findFirstNull and any other key with findFirstString;
            // -1 means no row has that key. Example: if key "a" is absent, the result is -1,
            // canUpdate turns false, and a new row keyed "a" is created below.
            long rowIndex = key == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, key);

            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    UncheckedRow r = table.getUncheckedRow(rowIndex);
                    RealmSchema schema = realm.schema;
                    schema.checkIndices();
                    ColumnInfo columnInfo = schema.columnIndices.getColumnInfo(ZallaTroPermItem.class);
                    List<String> excludeFields = Collections.emptyList();
                    // realm$injectObjectContext copies these context fields into the proxy's
                    // state, so they must all be set before the proxy is constructed.
                    objectContext.realm = realm;
                    objectContext.row = r;
                    objectContext.columnInfo = columnInfo;
                    // With acceptDefaultValue false, writes made during construction are dropped,
                    // so the existing row keeps its stored link until it is set below.
                    objectContext.acceptDefaultValue = false;
                    objectContext.excludeFields = excludeFields;
                    copiedObj = new ZallaTroPermItemProxy();
                    cache.put(object, (RealmObjectProxy) copiedObj);
                } finally {
                    // Clearing in finally keeps this row out of the next object built on this
                    // thread, even when construction throws.
                    objectContext.clear();
                }
            }
        }

        // The key is not written on this path because it already matches; only the link is. A link
        // target not yet in the cache is copied recursively with update forced to true.
        if (canUpdate) {
            ZallaTroPerms realmListColumnValueObject = object.realmGet$value();
            if (realmListColumnValueObject == null) {
                copiedObj.realmSet$value(null);
            } else {
                ZallaTroPerms cacheValue =
                        (ZallaTroPerms) cache.get(realmListColumnValueObject);
                if (cacheValue != null) {
                    copiedObj.realmSet$value(cacheValue);
                } else {
                    copiedObj.realmSet$value(ZallaTroPermsRealmProxy.copyOrUpdate(realm, realmListColumnValueObject, true, cache));
                }
            }
            return copiedObj;
        } else {
            RealmObjectProxy cachedProxy = cache.get(object);
            if (cachedProxy != null) {
                return (ZallaTroPermItem) cachedProxy;
            } else {
                // The key is passed at creation because realmSet$key throws once construction
                // ends.
                ZallaTroPermItem realmObject = realm.createObjectInternal(
                        ZallaTroPermItem.class,
                        object.realmGet$key(),
                        false,
                        Collections.<String>emptyList());
                // The new row is cached before the link is followed, so a link chain leading back
                // to this source resolves to this row instead of creating another.
                cache.put(object, (RealmObjectProxy) realmObject);

                ZallaTroPerms realmListColumnValueObject = object.realmGet$value();
                if (realmListColumnValueObject == null) {
                    realmObject.realmSet$value(null);
                } else {
                    ZallaTroPerms cacheValue =
                            (ZallaTroPerms) cache.get(realmListColumnValueObject);
                    if (cacheValue != null) {
                        realmObject.realmSet$value(cacheValue);
                    } else {
                        // Unlike the update path, this passes on the caller's update flag.
                        realmObject.realmSet$value(ZallaTroPermsRealmProxy.copyOrUpdate(realm, realmListColumnValueObject, update, cache));
                    }
                }
                return realmObject;
            }
        }
    }

    public static ZallaTroPermItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ZallaTroPermItemColumnInfo(schemaInfo);
    }

    /**
     * Copies the managed item into a plain ZallaTroPermItem, returning null when realmObject is
     * null or currentDepth exceeds maxDepth. Refilling a cached copy at a smaller depth matters
     * here because of the link: an item first reached at depth 2 and later at depth 1 is refilled
     * so that its link is requested at depth 2 instead of 3.
     */
    public static ZallaTroPermItem createDetachedCopy(ZallaTroPermItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ZallaTroPermItem unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ZallaTroPermItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ZallaTroPermItem) cachedObject.object;
            }
            unmanagedObject = (ZallaTroPermItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        // The link is copied one level deeper than this item, so maxDepth bounds how far the chain
        // of links is followed.
        unmanagedObject.realmSet$value(ZallaTroPermsRealmProxy.copyWithDepth(realmObject.realmGet$value(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Compares row identity, not key or link: the proxies must share a canonical path, a table
     * name and a row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ZallaTroPermItemProxy aZallaTroPermItem = (ZallaTroPermItemProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aZallaTroPermItem.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aZallaTroPermItem.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.row.getIndex() == aZallaTroPermItem.proxyState.row.getIndex();
    }

    /**
     * Reads the context that copyOrUpdate fills just before it constructs the proxy. A second call
     * returns early and keeps the first realm and row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ZallaTroPermItemColumnInfo) objectContext.columnInfo;

        this.proxyState = new ProxyState<ZallaTroPermItem>(this);
        proxyState.realm = objectContext.realm;
        proxyState.row = objectContext.row;
        proxyState.acceptDefaultValue = objectContext.acceptDefaultValue;
        proxyState.excludeFields = objectContext.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same path, table name and row index that equals compares, folding the long index
     * into an int by XOR-ing its high and low halves.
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
    @SuppressWarnings("cast")
    public String realmGet$key() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.keyIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public ZallaTroPerms realmGet$value() {
        proxyState.realm.checkIfValid();
        // An unset link returns null. Otherwise the linked ZallaTroPerms is fetched from the same
        // realm by the row index the link stores.
        if (proxyState.row.isNullLink(columnInfo.valueIndex)) {
            return null;
        }
        return (ZallaTroPerms) proxyState.realm.get(ZallaTroPerms.class, proxyState.row.getLink(columnInfo.valueIndex), false, Collections.<String>emptyList());
    }

    /**
     * This setter never sets the key: construction-time writes are dropped and later ones throw.
     * copyOrUpdate supplies the key to createObjectInternal instead.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary Key
        throw AppHelpers.createRealmException(proxyState.realm, "Primary key field 'key' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$value(ZallaTroPerms value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) return;
            // A field named in excludeFields is left untouched during construction.
            if (proxyState.excludeFields.contains("value")) {
                return;
            }
            // An unmanaged target is copied into this realm first, because a link can store only
            // the row index of a managed object.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.realm).copyToRealm(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.valueIndex);
            } else {
                proxyState.checkValidObject(value);
                // The trailing true marks this link write as a default value.
                row.getTable().setLink(columnInfo.valueIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().row.getIndex(), true);
            }
            return;
        }

        // After construction no copy is made, so value must already pass checkValidObject before
        // its row index is stored in the link.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.valueIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.row.setLink(columnInfo.valueIndex, ((RealmObjectProxy) value).realmGet$proxyState().row.getIndex());
        }
    }

    /**
     * Prints only whether the link is set, using the class name ZallaTroPerms rather than the
     * linked fields, so the output stays one level deep.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("ZallaTroPermItem = proxy[", "{key:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$key() != null ? realmGet$key() : "null", "}", ",", "{value:");
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$value() != null ? "ZallaTroPerms" : "null", "}", "]");
    }

    /**
     * Holds the two column indexes, resolved by field name from the runtime schema rather than
     * fixed.
     */
    public static final class ZallaTroPermItemColumnInfo extends ColumnInfo {

        public long keyIndex;
        public long valueIndex;

        /**
         * super(2) sizes the info for two columns; each addColumnDetails call returns the named
         * field's index in the ZallaTroPermItem object schema.
         */
        public ZallaTroPermItemColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ZallaTroPermItem");
            this.keyIndex = addColumnDetails("key", "key", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Copies both indexes from src into dst. Both arguments must be
         * ZallaTroPermItemColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ZallaTroPermItemColumnInfo src = (ZallaTroPermItemColumnInfo) rawSrc;
            final ZallaTroPermItemColumnInfo dst = (ZallaTroPermItemColumnInfo) rawDst;

            dst.keyIndex = src.keyIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

}
