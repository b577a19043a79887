/*
 * Maps the AutoFName model onto a table with one string column, displayName, and gives each
 * managed instance accessors that read and write that column through the row it is bound to.
 * realm$injectObjectContext takes the realm, row and column indexes from the thread's object
 * context, and the constructor then ends construction. The static block builds the table schema,
 * and createColumnInfo resolves column indexes against a live schema. copyOrUpdate turns a plain
 * object into a managed row, and createDetachedCopy turns a row back into a plain object. Equality
 * and hashing go by realm path, table name and row index.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.AutoFName;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;

import java.util.Collections;
import java.util.Map;

import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.BaseRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public class AutoFNameProxy extends AutoFName
        implements RealmObjectProxy, AutoFNameRealmProxyInterface {

    /**
     * Native description of the table, built once by the static block below.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column indexes for this table, taken from the object context and read by both displayName
     * accessors.
     */
    public AutoFNameColumnInfo columnInfo;
    /**
     * Binds this instance to its realm and row. It is null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    public ProxyState<AutoFName> proxyState;

    /**
     * Keeps each column's resolved index so the accessors never look a column up by name.
     */
    public static final class AutoFNameColumnInfo extends ColumnInfo {
        public long displayNameIndex;

        public AutoFNameColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            // addColumnDetails returns the column's index in the "AutoFName" object schema, and
            // the getter and setter pass that index to the row.
            this.displayNameIndex = addColumnDetails("displayName", "displayName", schemaInfo.getObjectSchemaInfo("AutoFName"));
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be AutoFNameColumnInfo, because any other ColumnInfo makes the
            // cast throw ClassCastException.
            final AutoFNameColumnInfo src2 = (AutoFNameColumnInfo) src;
            ((AutoFNameColumnInfo) dst).displayNameIndex = src2.displayNameIndex;
        }
    }

    public AutoFNameProxy() {
        // proxyState must already be set when this body runs, and within this class only
        // realm$injectObjectContext assigns it. Setter calls made before this point take their
        // underConstruction branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so an instance reads the thread's context only once and is
        // not rebound by later contexts.
        if (this.proxyState != null) {
            return;
        }

        // Whoever constructs the proxy must have filled this per-thread context first, or the
        // fields below stay null.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (AutoFNameColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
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
    public String realmGet$displayName() {
        // The realm is checked before the row is read, and a null cell comes back as null.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.displayNameIndex);
    }

    @Override
    public void realmSet$displayName(String value) {
        // While proxyState.underConstruction is set, the write goes through the table at the row's index, and it
        // is dropped entirely unless proxyState.acceptDefaultValue is also set.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.displayNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.displayNameIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the value goes straight to the bound row. A null value stores a
        // null cell.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.displayNameIndex);
            return;
        }
        proxyState.row.setString(columnInfo.displayNameIndex, value);
    }

    // Schema of the "AutoFName" table: one nullable string column
    static {
        // Holds one persisted property and no computed ones. The array size must match the number
        // of entries filled in below.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // The two trailing false arguments mark displayName as neither primary key nor indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("displayName",
                Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("AutoFName", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * The given schema must contain an "AutoFName" object schema for the column lookup to succeed.
     */
    public static AutoFNameColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AutoFNameColumnInfo(schemaInfo);
    }

    /**
     * Returns object unchanged if it is already a proxy on a realm with the same path. A proxy
     * whose realm has a different threadId is rejected with IllegalArgumentException instead of being
     * copied.
     */
    public static AutoFName copyOrUpdate(Realm realm, AutoFName object,
                                         boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm baseRealm = proxy.realmGet$proxyState().realm;
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // If the proxy comes from another realm file on the same thread, it falls through
                // and is copied like a plain object.
                if (baseRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to the row already made for it in this copy pass, so a
        // source seen twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AutoFName) cachedRealmObject;
        } else {
            AutoFName realmObject = (AutoFName) cache.get(object);
            if (realmObject == null) {
                realmObject = realm.createObjectInternal(AutoFName.class, false, Collections.emptyList());
                // The new row is registered before its field is copied, so a copy that reaches
                // this source again reuses it.
                cache.put(object, (RealmObjectProxy) realmObject);
                AutoFName finalRealmObject = realmObject;
                AutoFName finalObject = object;
                finalRealmObject.realmSet$displayName(finalObject.realmGet$displayName());
            }
            return realmObject;
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. For example,
     * currentDepth 1 with maxDepth 0 gives null.
     */
    public static AutoFName createDetachedCopy(AutoFName realmObject,
                                               int currentDepth,
                                               int maxDepth,
                                               Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AutoFName unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AutoFName();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A visit at the same or a deeper level reuses the copy as it is. A shallower visit
            // refills it and lowers minDepth, for example from 3 to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (AutoFName) cachedObject.object;
            }
            unmanagedObject = (AutoFName) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$displayName(realmObject.realmGet$displayName());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object cannot be read, so a fixed text is returned instead of
        // touching the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For displayName "Ann" the result is AutoFName = proxy[{displayName:Ann}], and a null
        // value prints as null.
        StringBuilder stringBuilder = new StringBuilder("AutoFName = proxy[");
        stringBuilder.append("{displayName:");
        stringBuilder.append(realmGet$displayName() != null ? realmGet$displayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // The hash uses the same three values that equals compares, so equal proxies get equal
        // hashes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the 64-bit index into 32 bits. Index 5 gives 5, while 4294967297 gives 0
        // because its high and low words are both 1 and cancel.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a plain AutoFName is never equal to a proxy.
        if (o == null || AutoFNameProxy.class != o.getClass()) return false;

        app.db.proxy.AutoFNameProxy aAutoFName = (app.db.proxy.AutoFNameProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aAutoFName.proxyState.realm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aAutoFName.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Two proxies are equal when they point at the same row index of the same table in the
        // same realm file, whatever their field values.
        if (proxyState.row.getIndex() != aAutoFName.proxyState.row.getIndex()) return false;

        return true;
    }

}
