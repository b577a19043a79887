/*
 * Binds a KeyValEntry to one row of the Realm table "KeyValEntry", which has two string columns,
 * key and value. The nested column-info class resolves both column indices from the schema.
 * realm$injectObjectContext then takes the Realm, row and column info from the thread's object
 * context, and every getter and setter reads or writes that row through proxyState. copyOrUpdate
 * turns any KeyValEntry into a managed one in a given Realm, and createDetachedCopy goes the other
 * way into a plain KeyValEntry. equals and hashCode identify an instance by Realm path, table and
 * row rather than by its strings.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.KeyValEntry;

import app.helpers.AppHelpers;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;

import java.util.Collections;
import java.util.Map;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public class KeyValEntryRealmProxy extends KeyValEntry
        implements RealmObjectProxy, StringPairRealmInterface {

    /**
     * Holds the column indices of key and value as resolved against the live schema; the proxy
     * uses them on every field access, so they must describe the table the row belongs to.
     */
    public static final class KeyValEntryColumnInfo extends ColumnInfo {
        public long keyIndex;
        public long valueIndex;

        public KeyValEntryColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 is the number of columns this info tracks, one per persisted field.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("KeyValEntry");
            // addColumnDetails looks the column up by name in the "KeyValEntry" object schema and
            // returns its index; the Java field name and the column name are the same here.
            this.keyIndex = this.addColumnDetails("key", "key", objectSchemaInfo);
            this.valueIndex = this.addColumnDetails("value", "value", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo __src, ColumnInfo __dst) {
            // Both casts throw ClassCastException for any other ColumnInfo type, so this only
            // copies between two KeyValEntryColumnInfo instances.
            final KeyValEntryColumnInfo src = (KeyValEntryColumnInfo) __src;
            final KeyValEntryColumnInfo dst = (KeyValEntryColumnInfo) __dst;
            dst.keyIndex = src.keyIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    /**
     * Set by realm$injectObjectContext together with proxyState; every accessor dereferences it.
     */
    public KeyValEntryColumnInfo columnInfo;
    /**
     * Carries the Realm, row, construction flag, acceptDefaultValue and excluded field names that
     * every accessor consults.
     */
    public ProxyState<KeyValEntry> proxyState;
    /**
     * Built once when the class loads; it names the class and its two string properties.
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    public KeyValEntryRealmProxy() {
        // proxyState is dereferenced here, so it must already be set when this body runs;
        // finishing construction moves the setters from the construction branch to the checked
        // write branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A repeat call returns at once, so the first context a proxy sees stays bound to it.
        if (this.proxyState != null) { return; }
        // The context is per thread, and the caller must fill it before the proxy is built;
        // nothing here checks that its row or Realm are non-null.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (KeyValEntryColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<KeyValEntry>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public String realmGet$key() {
        // Fails before touching the row when the Realm instance can no longer be used; a null
        // column comes back as null.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.keyIndex);
    }

    /**
     * With proxyState.underConstruction set, the value is written only when proxyState.acceptDefaultValue is also set, and it goes
     * through row.getTable() with the final flag true. Otherwise the row is written directly after
     * proxyState.realm.checkIfValid(). A null value clears the column through a separate call instead of storing
     * a string.
     */
    @Override
    public void realmSet$key(String value) {
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.keyIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.keyIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.keyIndex);
            } else {
                proxyState.row.setString(columnInfo.keyIndex, value);
            }
        }
    }

    @Override
    public String realmGet$value() {
        // Same validity check as realmGet$key, then reads the value column of the bound row.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        // Same branch structure as realmSet$key, applied to valueIndex.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                final Row row = proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.valueIndex, row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.valueIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.valueIndex);
            } else {
                proxyState.row.setString(columnInfo.valueIndex, value);
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Two persisted slots for key and value and no computed properties; the array size must
        // match the number of entries filled below.
        final long[] persistedProperties = new long[2];
        final long[] computedProperties = new long[0];
        // The false passed to convertFromRealmFieldType declares the column not required, which
        // lets the setters store null; the two trailing false flags leave it neither primary key
        // nor indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("key", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("value", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("KeyValEntry", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    public static KeyValEntryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new KeyValEntryColumnInfo(schemaInfo);
    }

    // Returns the object itself when it already lives in this Realm, otherwise a managed copy
    public static KeyValEntry copyOrUpdate(Realm realm, KeyValEntry object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm with a different threadId is rejected, which the message ties to
        // another thread. One whose configuration.canonicalPath matches is returned unchanged, so no second row is
        // created.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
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
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to the managed copy made during one copy operation, so
        // an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (KeyValEntry) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        KeyValEntry realmObject;
        if (cachedCopy != null) {
            realmObject = (KeyValEntry) cachedCopy;
        } else {
            // A new row is created on every pass through this branch; it is cached before its
            // fields are set, so a later lookup for the same source finds it.
            realmObject = realm.createObjectInternal(KeyValEntry.class, false, Collections.emptyList());
            cache.put(object, (RealmObjectProxy) realmObject);
            // These setters run on a finished proxy, so they take the checked branch, and a null
            // string is copied as null.
            realmObject.realmSet$key(object.realmGet$key());
            realmObject.realmSet$value(object.realmGet$value());
        }
        return realmObject;
    }

    public static KeyValEntry createDetachedCopy(KeyValEntry realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth example: with maxDepth 0, a call at depth 0 copies both strings while a call at
        // depth 1 returns null; a null source also yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final KeyValEntry unmanagedObject;
        // First visit: a new plain KeyValEntry is cached with the current depth as its minimum
        // before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new KeyValEntry();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is returned as is;
            // reaching it at a shallower depth, say 1 after 3, refills it and lowers minDepth to
            // 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (KeyValEntry)cachedObject.object;
            }
            unmanagedObject = (KeyValEntry) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The copy receives plain strings and keeps no reference to the managed row.
        unmanagedObject.realmSet$key(realmObject.realmGet$key());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An invalid proxy, such as one whose row was deleted or whose Realm is closed, prints
        // fixed text instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A null string is printed as the text null; AppHelpers assembles the prefix, both fields
        // and the closing brackets.
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("KeyValEntry = proxy[", "{key:");
        AppHelpers.appendObjectParts(stringBuilder, realmGet$key() != null ? realmGet$key() : "null", "}", ",", "{value:");
        return AppHelpers.appendObjectThree(stringBuilder, realmGet$value() != null ? realmGet$value() : "null", "}", "]");
    }

    @Override
    public int hashCode() {
        // Worked numbers: with a null path and table name and row index 5, the result goes 17,
        // 527, 16337, then 31 * 16337 + 5 = 506452.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low halves folds the 64-bit row index into an int, so bits above the
        // low 32 still affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equality means the same configuration.canonicalPath, the same table name and the same row index, not equal field
     * values. Two proxies holding identical key and value on different rows are unequal, and the
     * exact class test keeps subclasses unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (KeyValEntryRealmProxy.class != o.getClass()) return false;
        KeyValEntryRealmProxy aKeyValEntry = (KeyValEntryRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aKeyValEntry.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aKeyValEntry.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aKeyValEntry.proxyState.row.getIndex()) return false;

        return true;
    }

}
