/*
 * Maps the IdValueModel model onto a database row with three string columns and no primary key. A
 * static block declares the table, and IdValueModelColumnInfo resolves the column indices.
 * realm$injectObjectContext binds a proxy to the realm and row held in the thread's BaseRealm
 * object context, and this must happen before any getter or setter is used. copyOrUpdate writes a
 * plain object into a new row, and createDetachedCopy copies a managed one back into a plain
 * IdValueModel. Both share a cache map so that an object met twice in one call is handled once.
 */
package app.db.proxy;

import com.belvinia.belvinia.data.db.IdValueModel;

import app.helpers.AppHelpers;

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

/** Database table proxy for the id-value model table. */
public class IdValueModelProxy extends IdValueModel
        implements RealmObjectProxy, ColorValueRealmInterface {

    /**
     * Built once in the static block; it describes the table named IdValueModel with its three
     * persisted properties.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    /**
     * Column indices resolved from the live schema. Only realm$injectObjectContext sets this
     * field, and every accessor uses it to address cells of the row.
     */
    public IdValueModelColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this proxy. It stays null until
     * realm$injectObjectContext fills it, and every accessor dereferences it.
     */
    public ProxyState<IdValueModel> proxyState;

    // Schema: string columns "id", "value" and "color", no primary key.
    static {
        // The length 3 must equal the number of properties set below and the count passed to
        // super(3) in IdValueModelColumnInfo.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("value", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("color", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("IdValueModel", null);
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    public IdValueModelProxy() {
        // Ends the construction phase, after which every setter writes directly to the row.
        // proxyState must already be injected here, because it is dereferenced.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when proxyState is already set, so the context is read at most once per
        // proxy.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context that the realm fills before constructing a proxy, so the
        // proxy binds to the row prepared for it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (IdValueModelColumnInfo) context.columnInfo;
        proxyState = new ProxyState<IdValueModel>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Here id is an ordinary column and not a key, so unlike a primary key it can be rewritten
        // after creation. During construction it is written only when defaults are accepted, with
        // the table-level default flag set to true.
        if (proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.idIndex,
                                                       row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.idIndex,
                                                     row.getIndex(), value, true);
                }
            }
            return;
        }

        // After construction, checkIfValid runs before the write, and a null value stores null in
        // the column rather than a string.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.idIndex);
            return;
        }
        proxyState.row.setString(columnInfo.idIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$value() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        // Same construction and null handling as realmSet$id, applied to the value column.
        if (proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.valueIndex,
                                                       row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.valueIndex,
                                                     row.getIndex(), value, true);
                }
            }
            return;
        }

        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.valueIndex);
            return;
        }
        proxyState.row.setString(columnInfo.valueIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$color() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.colorIndex);
    }

    @Override
    public void realmSet$color(String value) {
        // Same construction and null handling as realmSet$id, applied to the color column.
        if (proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                final Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(columnInfo.colorIndex,
                                                       row.getIndex(), true);
                } else {
                    row.getTable().setString(columnInfo.colorIndex,
                                                     row.getIndex(), value, true);
                }
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.colorIndex);
                return;
        }
        proxyState.row.setString(columnInfo.colorIndex, value);
    }

    /**
     * Resolves column indices against the given live schema. realm$injectObjectContext later casts
     * the result and stores it in columnInfo.
     */
    public static IdValueModelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new IdValueModelColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only an object of exactly this class can be equal, so a plain IdValueModel never equals
        // a proxy.
        if (o == null || IdValueModelProxy.class != o.getClass()) return false;

        IdValueModelProxy aIdValueModel = (IdValueModelProxy)o;

        // Equality means the same realm file path, table name and row index. Two rows with
        // identical id, value and color are still unequal.
        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aIdValueModel.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aIdValueModel.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getIndex() != aIdValueModel.proxyState.row.getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        // Combines the three parts that equals compares, so equal proxies share a hash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Row 7 gives 7, while row 4294967303 gives 4294967296
        // after the xor, which the cast turns into 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static IdValueModel createDetachedCopy(IdValueModel realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null object, or a currentDepth above maxDepth, gives null. Because this model has no
        // links, depth only decides whether the whole object is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        IdValueModel unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new IdValueModel();
            // The unmanaged copy is cached under the managed source, so a later request for the
            // same source at an equal or greater depth returns this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy first made at the same or a smaller depth is reused as it is. Otherwise it is
            // refilled and minDepth is lowered to the current depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (IdValueModel) cachedObject.object;
            }
            unmanagedObject = (IdValueModel) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$color(realmObject.realmGet$color());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("checkstyle:MagicNumber")
    public String toString() {
        // An invalid object prints a fixed text and reads no column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = AppHelpers.newBuilderFromString("IdValueModel = proxy[", "{id:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$id() != null ? realmGet$id() : "null", "}", ",", "{value:");
        AppHelpers.appendFourParts(stringBuilder, realmGet$value() != null ? realmGet$value() : "null", "}", ",", "{color:");
        // A null column is shown as the text null, so the output cannot tell a null value from the
        // string "null".
        return AppHelpers.appendThreeStrings(stringBuilder, realmGet$color() != null ? realmGet$color() : "null", "}", "]");
    }

    /**
     * Each index is looked up by property name in the live schema, so the order of the
     * addColumnDetails calls does not affect the values.
     */
    public static final class IdValueModelColumnInfo extends ColumnInfo {
        public long idIndex;
        public long valueIndex;
        public long colorIndex;

        public IdValueModelColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("IdValueModel");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
            this.colorIndex = addColumnDetails("color", "color", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final IdValueModelColumnInfo srcInfo = (IdValueModelColumnInfo) src;
            final IdValueModelColumnInfo dstInfo = (IdValueModelColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.valueIndex = srcInfo.valueIndex;
            dstInfo.colorIndex = srcInfo.colorIndex;
        }
    }

    /**
     * Returns a managed IdValueModel in realm for realmObject. The cache maps source objects to
     * their managed copies for the whole call tree.
     */
    public static IdValueModel copyOrUpdate(Realm realm, IdValueModel realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) realmObject;
            if (cachedRealmObject.realmGet$proxyState().realm != null) {
                BaseRealm realm1 = cachedRealmObject.realmGet$proxyState().realm;
                // A managed object from a realm on another thread is refused. One from a realm
                // with the same file path is already stored there and is returned unchanged.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (realm1.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return realmObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // A source already copied in this call returns its earlier copy, so one plain object
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (IdValueModel) cachedRealmObject;
        }

        // The table has no primary key, so a new row is always created.
        IdValueModel realmObjectCopy;
        RealmObjectProxy cachedCopy = cache.get(realmObject);
        if (cachedCopy != null) {
            realmObjectCopy = (IdValueModel) cachedCopy;
        } else {
            // Each call without a cache hit adds a row. For example, passing the same plain object
            // in two separate calls, each with a fresh cache, makes two rows with equal contents.
            realmObjectCopy = realm.createObjectInternal(IdValueModel.class, false, Collections.<String>emptyList());
            cache.put(realmObject, (RealmObjectProxy) realmObjectCopy);
            realmObjectCopy.realmSet$id(realmObject.realmGet$id());
            realmObjectCopy.realmSet$value(realmObject.realmGet$value());
            realmObjectCopy.realmSet$color(realmObject.realmGet$color());
        }
        // The returned object is the managed copy, not the argument. Later edits to the plain
        // argument do not reach the stored row.
        return realmObjectCopy;
    }
}
